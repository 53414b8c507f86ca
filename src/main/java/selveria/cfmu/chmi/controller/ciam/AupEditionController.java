/*
 * Holds what an AUP editor needs from its launcher: the CIAM edition stub to call back, the usage
 * context forwarded with repetitive additions, and the window title.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.model.UsageContext;

public class AupEditionController {
    private final CiamEditionControllerStub ciamEdition;
    private final UsageContext usageContext;
    private final String title;

    public AupEditionController(final CiamEditionControllerStub ciamEdition, final UsageContext usageContext, final String title) {
        this.ciamEdition = ciamEdition;
        this.usageContext = usageContext;
        this.title = title;
    }

    public CiamEditionControllerStub getCiamEdition() {
        return ciamEdition;
    }

    public UsageContext getUsageContext() {
        return usageContext;
    }

    public String getTitle() {
        return title;
    }
}
