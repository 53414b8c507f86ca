/*
 * Wraps one restriction text and prints as it, one line per restriction.
 */
package selveria.cfmu.cua.domain.ciam;

public class FuaRestriction {
    private final String text;

    public FuaRestriction(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
