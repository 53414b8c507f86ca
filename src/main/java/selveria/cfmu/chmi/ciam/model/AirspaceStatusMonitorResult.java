/*
 * A CIAM query result whose items are RSA availabilities.
 */
package selveria.cfmu.chmi.ciam.model;

import java.util.List;

public class AirspaceStatusMonitorResult extends CiamResult {
    public AirspaceStatusMonitorResult(final List<RsaAvailability> items) {
        super(items);
    }
}
