/*
 * Base window of CIAM queries. The constructor lists the query model first. Known AMCs, Known
 * FMPs, AIRAC and Result then appear in the order they are first filled, and each later call
 * replaces only its own section. queryCompleted writes the AIRAC date before the result items.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.CiamResult;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Collections;
import java.util.Set;

/** The window of a CIAM query: its model, the known units and the last result. */
public abstract class CiamQueryControllerStubImpl<R extends CiamResult> extends UIControllerStubImpl implements CiamQueryControllerStub<R> {

    protected CiamQueryControllerStubImpl(final String title, final QueryByUnitModel model) {
        super(title);
        show("Query", Collections.singletonList(model));
    }

    @Override
    public void updateKnownAmcList(final Set<UnitHeader> amcs) {
        show("Known AMCs", amcs);
    }

    @Override
    public void updateKnownFmpList(final Set<UnitHeader> fmps) {
        show("Known FMPs", fmps);
    }

    @Override
    public void queryCompleted(final R result, final DateTime airac) {
        show("AIRAC", Collections.singletonList(airac));
        // The result must not be null; show copies its item list before displaying it.
        show("Result", result.getItems());
    }
}
