/*
 * Declares no state or behaviour; its front end receives everything it shows through stub calls.
 */
package selveria.cfmu.chmi.controller.ciam;

public class PublishUupTimeController {
}
