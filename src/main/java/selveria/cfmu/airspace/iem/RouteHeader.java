/*
 * Wraps a route identifier; toString returns that identifier as given.
 */
package selveria.cfmu.airspace.iem;

public class RouteHeader {
    private final String id;

    public RouteHeader(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
