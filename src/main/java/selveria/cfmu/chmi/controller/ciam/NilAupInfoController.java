/*
 * Holds a NIL AUP and hands back the same instance, for its front end to read.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.cua.domain.ciam.Aup;

public class NilAupInfoController {
    private final Aup nilAup;

    public NilAupInfoController(final Aup nilAup) {
        this.nilAup = nilAup;
    }

    public Aup getNilAup() {
        return nilAup;
    }
}
