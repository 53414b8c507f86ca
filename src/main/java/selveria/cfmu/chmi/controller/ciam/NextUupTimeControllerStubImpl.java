/*
 * Puts the times given to setCurrentNextUupTimes under the heading "Next UUP times" in the window
 * titled "Next UUP time".
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.DateTime;

import java.util.List;

public class NextUupTimeControllerStubImpl extends UIControllerStubImpl implements NextUupTimeControllerStub {
    private final NextUupTimeController delegate;

    public NextUupTimeControllerStubImpl(final NextUupTimeController delegate) {
        super("Next UUP time");
        this.delegate = delegate;
    }

    @Override
    public void setCurrentNextUupTimes(final List<DateTime> computedDates) {
        // Because the heading is the same each time, a later call replaces the earlier times;
        // FrontEndsTest reads back the heading plus 24 hourly times.
        show("Next UUP times", computedDates);
    }
}
