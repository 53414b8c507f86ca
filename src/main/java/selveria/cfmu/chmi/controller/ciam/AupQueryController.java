/*
 * Holds the query-by-unit model the AUP query window lists under Query.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;

public class AupQueryController {
    private final QueryByUnitModel model;

    public AupQueryController(final QueryByUnitModel model) {
        this.model = model;
    }

    public QueryByUnitModel getModel() {
        return model;
    }
}
