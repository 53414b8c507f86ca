/*
 * Named group that prints as its name, one line per group in the group windows.
 */
package selveria.cfmu.cua.domain.ciam;

public class AupGroup {
    private final String name;

    public AupGroup(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
