/*
 * Holds a header plus RSA, CDR and FUA lists and a validation report. The getters return the live
 * lists, so callers fill and edit an AUP in place and a front end shows the change on its next
 * refresh. An AUP prints as its header.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.cua.domain.env.common.ValidationReport;

import java.util.ArrayList;
import java.util.List;

/** An airspace use plan. */
public abstract class AbstractAup {
    private final AupHeader header;
    /**
     * Each list starts empty and is never replaced, so a getter's result stays the AUP's own list
     * for its whole life.
     */
    private final List<RsaAllocation> rsaAllocations = new ArrayList<>();
    private final List<CdrAllocation> cdrAllocations = new ArrayList<>();
    private final List<FuaRestriction> fuaRestrictions = new ArrayList<>();
    /**
     * Starts with an empty, growable item list, so items can be added through
     * getValidationReport().getItems().
     */
    private final ValidationReport validationReport = new ValidationReport(new ArrayList<>());

    protected AbstractAup(final AupHeader header) {
        this.header = header;
    }

    public AupHeader getHeader() {
        return header;
    }

    public List<RsaAllocation> getRsaAllocations() {
        return rsaAllocations;
    }

    public List<CdrAllocation> getCdrAllocations() {
        return cdrAllocations;
    }

    public List<FuaRestriction> getFuaRestrictions() {
        return fuaRestrictions;
    }

    public ValidationReport getValidationReport() {
        return validationReport;
    }

    @Override
    public String toString() {
        // Needs a non-null header; FrontEndsTest reads this text as "AUP-1" in the "Original:
        // AUP-1" heading.
        return header.toString();
    }
}
