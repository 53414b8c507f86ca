/*
 * Lists the CDR allocations of an original and a changed AUP as two sections of the "Use plan
 * comparison" window, original first, each headed by its AUP's text.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.cua.domain.ciam.CdrAllocation;
import selveria.cfmu.cua.domain.ciam.EditableAup;

import java.util.List;

public class UsePlanComparisonControllerStubImpl extends UIControllerStubImpl implements UsePlanComparisonControllerStub {
    private final UsePlanComparisonController delegate;

    public UsePlanComparisonControllerStubImpl(final UsePlanComparisonController delegate) {
        super("Use plan comparison");
        this.delegate = delegate;
    }

    @Override
    public void compare(final EditableAup originalAup, final EditableAup changeAup,
                        final List<CdrAllocation> originalAllocations, final List<CdrAllocation> changeAllocations) {
        // The "Original: " and "Change: " prefixes keep the two headings apart even when both AUPs
        // print the same, as with two copies of "AUP-1"; with equal headings the second section
        // would replace the first.
        show("Original: " + originalAup, originalAllocations);
        show("Change: " + changeAup, changeAllocations);
    }
}
