/*
 * A CIAM query result whose items are AUP headers, kept by CiamResult.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.fua.AupHeader;

import java.util.List;

public class AupQueryResult extends CiamResult {
    public AupQueryResult(final List<AupHeader> items) {
        super(items);
    }
}
