/*
 * RepetitiveStatement subtype that adds nothing; it prints as its text.
 */
package selveria.cfmu.cua.domain.ciam;

public class RepetitiveRsaAllocation extends RepetitiveStatement {
    public RepetitiveRsaAllocation(final String text) {
        super(text);
    }
}
