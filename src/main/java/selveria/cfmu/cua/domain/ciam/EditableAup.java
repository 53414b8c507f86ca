/*
 * Concrete AUP with no members beyond those of AbstractAup; the edition windows take this type.
 */
package selveria.cfmu.cua.domain.ciam;

import selveria.cfmu.airspace.iem.fua.AupHeader;

public class EditableAup extends AbstractAup {
    public EditableAup(final AupHeader header) {
        super(header);
    }
}
