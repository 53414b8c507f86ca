package selveria.cfmu.cua.domain.env.common;

/** A warning or error, and the element of the AUP it is about. */
public class ValidationReportItem {
    private final String message;
    private final Object element;

    public ValidationReportItem(final String message, final Object element) {
        this.message = message;
        this.element = element;
    }

    public Object getElement() {
        return element;
    }

    @Override
    public String toString() {
        return message;
    }
}
