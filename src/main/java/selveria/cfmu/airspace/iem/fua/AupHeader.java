/*
 * Wraps an AUP identifier; toString returns that identifier as given.
 */
package selveria.cfmu.airspace.iem.fua;

public class AupHeader {
    private final String id;

    public AupHeader(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
