/*
 * Bundles a chosen route with the period and the AUP or UUP context it was chosen for. The CIAM
 * edition stub builds one only when the user picks a route, and toString joins the three with
 * spaces.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.chmi.ciam.enumeration.FuaServiceContext;
import selveria.cfmu.cua.domain.Period;

public class ManualRouteSelection {
    private final RouteHeader route;
    private final Period period;
    private final FuaServiceContext context;

    public ManualRouteSelection(final RouteHeader route, final Period period, final FuaServiceContext context) {
        this.route = route;
        this.period = period;
        this.context = context;
    }

    @Override
    public String toString() {
        return route + " " + period + " " + context;
    }
}
