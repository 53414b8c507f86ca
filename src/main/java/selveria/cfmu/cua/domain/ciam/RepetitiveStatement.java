/*
 * Wraps a statement text and prints as it, e.g. "D1 daily" in FrontEndsTest.
 */
package selveria.cfmu.cua.domain.ciam;

public class RepetitiveStatement {
    private final String text;

    public RepetitiveStatement(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
