/*
 * The two service contexts, AUP and UUP, a route selection records.
 */
package selveria.cfmu.chmi.ciam.enumeration;

public enum FuaServiceContext {
    AUP, UUP
}
