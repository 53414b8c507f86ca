/*
 * Wraps one RSA allocation. The AUP editor selects an availability by selecting this allocation,
 * and toString prints the allocation's text.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.cua.domain.ciam.RsaAllocation;

public class RsaAvailability {
    private final RsaAllocation allocation;

    public RsaAvailability(final RsaAllocation allocation) {
        this.allocation = allocation;
    }

    public RsaAllocation getAllocation() {
        return allocation;
    }

    @Override
    public String toString() {
        return allocation.toString();
    }
}
