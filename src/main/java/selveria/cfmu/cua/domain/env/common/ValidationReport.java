package selveria.cfmu.cua.domain.env.common;

import java.util.List;

/** The warnings and errors found in an AUP. */
public class ValidationReport {
    private final List<ValidationReportItem> items;

    public ValidationReport(final List<ValidationReportItem> items) {
        this.items = items;
    }

    public List<ValidationReportItem> getItems() {
        return items;
    }
}
