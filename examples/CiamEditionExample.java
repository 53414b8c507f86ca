/*
 * Drives the CIAM edition stub once. It opens an AUP query for unit EGAM, then opens an editor on
 * a new AUP that holds one RSA allocation covering the next two hours. Last, it hands the stub a
 * list of two AUP groups.
 */
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.airspace.iem.fua.AupHeader;
import selveria.cfmu.chmi.ciam.model.QueryByUnitModel;
import selveria.cfmu.chmi.controller.ciam.CiamEditionController;
import selveria.cfmu.chmi.controller.ciam.CiamEditionControllerStub;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.ciam.AupGroup;
import selveria.cfmu.cua.domain.ciam.EditableAup;
import selveria.cfmu.cua.domain.ciam.RsaAllocation;

import java.util.Arrays;

/** Opens an AUP query, an AUP editor and the AUP group list through the CIAM edition front-end. */
public class CiamEditionExample {
    public static void main(final String[] args) {
        final CiamEditionControllerStub ciam = CiamEditionControllerStub.Factory.newInstance(new CiamEditionController());
        ciam.launchAupQuery(new QueryByUnitModel(new UnitHeader("EGAM")), null);
        final long now = System.currentTimeMillis();
        // 7200000 ms is two hours, so the period ends exactly two hours after now.
        final Period period = new Period(new DateTime(now), new DateTime(now + 7200000));
        final EditableAup aup = new EditableAup(new AupHeader("AUP EGAM"));
        aup.getRsaAllocations().add(new RsaAllocation("EGD201", period));
        // Null usage context and group are passed through as given; aupChanged false asks for the
        // AUP to be shown as unchanged.
        ciam.launchAupEdition(null, aup, false, false, "AUP EGAM", null);
        ciam.refreshAupGroupListController(Arrays.asList(new AupGroup("North"), new AupGroup("South")));
    }
}
