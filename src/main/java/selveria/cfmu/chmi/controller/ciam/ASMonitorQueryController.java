/*
 * Holds the query-by-unit model that the airspace status monitor window lists when it is built.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;

public class ASMonitorQueryController {
    private final QueryByUnitModel model;

    public ASMonitorQueryController(final QueryByUnitModel model) {
        this.model = model;
    }

    public QueryByUnitModel getModel() {
        return model;
    }
}
