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
		/* ************************************************************************** * Static attributes * ************************************************************************** */
		private static final String STUB_IMPL_CLASSNAME =
	        "selveria.cfmu.chmi.controller.ciam.simulations.AupGroupQueryControllerStubImpl";
	
		/* ************************************************************************** * Static methods * ************************************************************************** */
        public static AupGroupQueryControllerStub newInstance(AupGroupQueryController translatedObject)
	            throws RuntimeException {
	        try {
	            // The implementation is looked up by name at run time. If that class does not
	            // implement this interface, asSubclass throws ClassCastException.
	            Class<? extends AupGroupQueryControllerStub> objectStubClass =
	                    Class.forName(STUB_IMPL_CLASSNAME).asSubclass(AupGroupQueryControllerStub.class);
	            // This needs a public constructor that takes exactly an AupGroupQueryController.
	            Constructor<? extends AupGroupQueryControllerStub> constr =
	                    objectStubClass.getConstructor(AupGroupQueryController.class);
	            // Each call builds a new stub, and nothing is cached.
	            return constr.newInstance(translatedObject);
	        } catch (Exception e) {
	            // Every failure, checked or not, is rethrown as a RuntimeException with the
	            // original exception as its cause.
	            throw new RuntimeException(e);
	        }
	    }

	} // End of inner class Factory

}
