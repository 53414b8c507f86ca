/*
 * Declares no fields or methods.
 */
package selveria.cfmu.chmi.model;

public class UsageContext {
}
