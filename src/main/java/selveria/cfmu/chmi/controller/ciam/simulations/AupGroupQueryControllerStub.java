/*
 * Declares a controller interface that takes a list of AupGroup items to refresh, and a nested
 * factory that builds its implementation by reflection: it loads the class by name at run time,
 * checks the type and calls its one-argument constructor with the AupGroupQueryController
 * delegate.
 */
package selveria.cfmu.chmi.controller.ciam.simulations;

import selveria.cfmu.chmi.controller.UIControllerStub;
import selveria.cfmu.cua.domain.ciam.AupGroup;

import java.lang.reflect.Constructor;
import java.util.List;

public interface AupGroupQueryControllerStub extends UIControllerStub {

    public void refreshAupGroupList(List<AupGroup> groupList);

	/*
     * Factory class responsible of instantiating concrete AupGroupQueryControllerStubs.
	 */
    public static class Factory {
		private static final String STUB_IMPL_CLASSNAME =
	        "selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryControllerStubImpl";
	
        public static AupGroupQueryControllerStub newInstance(AupGroupQueryController delegate)
	            throws RuntimeException {
	        // Any failure, such as the class missing from the classpath, is rethrown wrapped in an
	        // unchecked RuntimeException.
	        try {
	            // asSubclass throws ClassCastException if the loaded class does not implement this
	            // interface.
	            Class<? extends AupGroupQueryControllerStub> stubClass =
	                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(AupGroupQueryControllerStub.class);
	            Constructor<? extends AupGroupQueryControllerStub> stubConstructor =
	                    stubClass.getConstructor(AupGroupQueryController.class);
	            return stubConstructor.newInstance(delegate);
	        } catch (Exception e) {
	            throw new RuntimeException(e);
	        }
	    }

	} // End of inner class Factory

}
