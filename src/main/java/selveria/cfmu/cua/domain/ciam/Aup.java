/*
 * Concrete AUP with no members beyond those of AbstractAup.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;

public class Aup extends AbstractAup {
    public Aup(final AupHeader header) {
        super(header);
    }
}
