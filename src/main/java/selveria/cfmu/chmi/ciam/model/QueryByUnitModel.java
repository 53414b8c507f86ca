/*
 * The unit a query is made for; query windows list it under Query, printed as its identifier.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.UnitHeader;

public class QueryByUnitModel {
    private final UnitHeader unit;

    public QueryByUnitModel(final UnitHeader unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return unit.toString();
    }
}
