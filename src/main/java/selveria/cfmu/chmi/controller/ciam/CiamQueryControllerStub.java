package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.chmi.ciam.model.CiamResult;
import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.DateTime;

import java.util.Set;

/**
 * R fixes the result type passed to queryCompleted, so each subinterface receives only its own
 * CiamResult subtype.
 */
public interface CiamQueryControllerStub<R extends CiamResult> extends UIControllerStub {

    /**
     * notify the AMCUnits have changed due to
     * the latest query
     */
    void updateKnownAmcList(Set<UnitHeader> amcs);

    /**
     * notify the FMP units have changed due to
     * the latest query
     */
    void updateKnownFmpList(Set<UnitHeader> fmps);

    void queryCompleted(R result, DateTime airac);
}
