/*
 * Shows an AIRAC date and the visible UUP headers as two sections of the "Publish UUP time"
 * window, AIRAC first.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Collections;
import java.util.List;

public class PublishUupTimeControllerStubImpl extends UIControllerStubImpl implements PublishUupTimeControllerStub {
    private final PublishUupTimeController delegate;

    public PublishUupTimeControllerStubImpl(final PublishUupTimeController delegate) {
        super("Publish UUP time");
        this.delegate = delegate;
    }

    @Override
    public void setVisibleUups(final DateTime airac, final List<AupHeader> uups) {
        // The one date is wrapped in a single-element list so it goes through the same list
        // display; new DateTime(0) appears as "1970-01-01 00:00".
        show("AIRAC", Collections.singletonList(airac));
        show("Visible UUPs", uups);
    }
}
