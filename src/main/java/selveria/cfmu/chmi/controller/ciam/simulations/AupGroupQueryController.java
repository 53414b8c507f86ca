/*
 * Declares no state or behaviour; group lists reach its front end through refreshAupGroupList.
 */
package selveria.cfmu.chmi.controller.ciam.simulations;

public class AupGroupQueryController {
}
