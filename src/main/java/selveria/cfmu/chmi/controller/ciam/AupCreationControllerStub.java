/*
 * Declares what the AUP creation controller can ask of its UI side: prompting the user with a list
 * of options or for a text value, and handing back an AUP to edit or one that was created. It also
 * supplies a reflective factory for the implementing stub.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.ciam.EditableAup;

import java.lang.reflect.Constructor;
import java.util.List;

public interface AupCreationControllerStub extends UIControllerStub {
    int promptUser(final String title,
                   final String instruction,
                   final List<String> options);

    String promptUser(final String title,
                      final String instruction,
                      final String initialValue);

    void editExistingAup(final EditableAup aup);

    void aupCreated(final EditableAup aup,
                    final boolean aupChanged);

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.AupCreationControllerStubImpl";

        public static AupCreationControllerStub newInstance(final AupCreationController delegate) throws RuntimeException {
            try {
                // asSubclass throws ClassCastException if the named class does not implement this
                // interface, and the catch below handles that the same way as a missing class.
                final Class<? extends AupCreationControllerStub> stubClass = Class.forName(STUB_IMPL_CLASSNAME).asSubclass(AupCreationControllerStub.class);
                final Constructor<? extends AupCreationControllerStub> stubConstructor = stubClass.getConstructor(AupCreationController.class);
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
