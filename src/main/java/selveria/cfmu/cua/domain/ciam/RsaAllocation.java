/*
 * Pairs a designator with a period and prints "designator period", e.g. "D1 1970-01-01 00:00 -
 * 1970-01-01 01:00"; getDesignator gives the designator alone.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.cua.domain.Period;

public class RsaAllocation {
    private final String designator;
    private final Period period;

    public RsaAllocation(final String designator, final Period period) {
        this.designator = designator;
        this.period = period;
    }

    public String getDesignator() {
        return designator;
    }

    @Override
    public String toString() {
        return designator + " " + period;
    }
}
