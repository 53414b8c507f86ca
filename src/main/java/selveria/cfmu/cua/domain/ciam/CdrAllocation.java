/*
 * Pairs a route with a period and prints as route then period, e.g. "UL9 1970-01-01 00:00 -
 * 1970-01-01 01:00" in FrontEndsTest; getRoute gives the route back on its own.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;
import selveria.cfmu.cua.domain.Period;

public class CdrAllocation {
    private final RouteHeader route;
    private final Period period;

    public CdrAllocation(final RouteHeader route, final Period period) {
        this.route = route;
        this.period = period;
    }

    public RouteHeader getRoute() {
        return route;
    }

    @Override
    public String toString() {
        return route + " " + period;
    }
}
