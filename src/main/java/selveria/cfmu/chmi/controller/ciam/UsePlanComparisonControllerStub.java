/*
 * Declares the one call that hands the UI two AUPs together with two CdrAllocation lists for
 * comparison. It also supplies a factory that builds the implementing stub reflectively from a
 * UsePlanComparisonController.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;

import java.lang.reflect.Constructor;
import java.util.List;

public interface UsePlanComparisonControllerStub extends UIControllerStub {
    /**
     * originalAllocations and changeAllocations share one type, as do originalAup and changeAup,
     * so passing either pair in swapped order still compiles.
     */
    void compare(final EditableAup originalAup, final EditableAup changeAup, List<CdrAllocation> originalAllocations, List<CdrAllocation> changeAllocations);

    class Factory {
        private static final String STUB_IMPL_CLASSNAME = "selveria.cfmu.chmi.controller.ciam.UsePlanComparisonControllerStubImpl";

        public static UsePlanComparisonControllerStub newInstance(final UsePlanComparisonController delegate)
            throws RuntimeException {
            try {
                final Class<? extends UsePlanComparisonControllerStub> stubClass =
                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(UsePlanComparisonControllerStub.class);
                final Constructor<? extends UsePlanComparisonControllerStub> stubConstructor =
                    stubClass.getConstructor(UsePlanComparisonController.class);
                // A new stub is constructed on every call.
                return stubConstructor.newInstance(delegate);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
