package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.cua.domain.env.common.ValidationReport;
import selveria.cfmu.cua.domain.env.common.ValidationReportItem;

import java.util.ArrayList;
import java.util.List;

/** An airspace use plan: its header, its allocations and restrictions, and its validation report. */
public abstract class AbstractAup {
    private final AupHeader header;
    private final List<RsaAllocation> rsaAllocations = new ArrayList<RsaAllocation>();
    private final List<CdrAllocation> cdrAllocations = new ArrayList<CdrAllocation>();
    private final List<FuaRestriction> fuaRestrictions = new ArrayList<FuaRestriction>();
    private final ValidationReport validationReport = new ValidationReport(new ArrayList<ValidationReportItem>());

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
        return header.toString();
    }
}
