/*
 * RepetitiveStatement subtype that adds nothing; it prints as its text.
 */
package selveria.cfmu.cua.domain.ciam;

public class RepetitiveCdrAllocation extends RepetitiveStatement {
    public RepetitiveCdrAllocation(final String text) {
        super(text);
    }
}
