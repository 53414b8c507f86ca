/*
 * Holds what the AUP creation window needs: the CIAM edition stub that finished AUPs go back to,
 * the submitting unit it shows, and the group passed on with each AUP.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.ciam.AupGroup;

public class AupCreationController {
    private final CiamEditionControllerStub ciamEdition;
    private final UnitHeader submittingUnit;
    private final AupGroup group;

    public AupCreationController(final CiamEditionControllerStub ciamEdition, final UnitHeader submittingUnit, final AupGroup group) {
        this.ciamEdition = ciamEdition;
        this.submittingUnit = submittingUnit;
        this.group = group;
    }

    public CiamEditionControllerStub getCiamEdition() {
        return ciamEdition;
    }

    public UnitHeader getSubmittingUnit() {
        return submittingUnit;
    }

    public AupGroup getGroup() {
        return group;
    }
}
