/*
 * Keeps the routes list it is given, not a copy, and hands the same list back, so changes made to
 * that list show through.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.RouteHeader;

import java.util.List;

public class ManageableRoutes {
    private final List<RouteHeader> routes;

    public ManageableRoutes(final List<RouteHeader> routes) {
        this.routes = routes;
    }

    public List<RouteHeader> getRoutes() {
        return routes;
    }
}
