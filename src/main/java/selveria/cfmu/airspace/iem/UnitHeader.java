/*
 * Wraps a unit identifier; toString returns that identifier as given.
 */
package selveria.cfmu.airspace.iem;

public class UnitHeader {
    private final String id;

    public UnitHeader(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
