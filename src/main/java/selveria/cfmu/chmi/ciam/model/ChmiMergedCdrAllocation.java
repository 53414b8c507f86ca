/*
 * Wraps one CDR allocation and prints as that allocation's text, so list windows show it like a
 * plain allocation.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.ciam.CdrAllocation;

public class ChmiMergedCdrAllocation {
    private final CdrAllocation allocation;

    public ChmiMergedCdrAllocation(final CdrAllocation allocation) {
        this.allocation = allocation;
    }

    @Override
    public String toString() {
        return allocation.toString();
    }
}
