/*
 * Holds the message lines of an import; the AUP editor lists them under Import report.
 */
package selveria.cfmu.chmi.ciam.model;

import java.util.List;

public class ImportReport {
    private final List<String> messages;

    public ImportReport(final List<String> messages) {
        this.messages = messages;
    }

    public List<String> getMessages() {
        return messages;
    }
}
