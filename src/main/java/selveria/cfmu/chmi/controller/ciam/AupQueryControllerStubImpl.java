/*
 * AUP query window typed to AUP results; every section it shows comes from the CIAM query base.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.ciam.model.AupQueryResult;

public class AupQueryControllerStubImpl extends CiamQueryControllerStubImpl<AupQueryResult> implements AupQueryControllerStub {
    private final AupQueryController delegate;

    public AupQueryControllerStubImpl(final AupQueryController delegate) {
        super("AUP query", delegate.getModel());
        this.delegate = delegate;
    }
}
