/*
 * AUP creation window. When it is built it lists the submitting unit. Its two promptUser overloads
 * block on modal option or text dialogs parented to this window. editExistingAup and aupCreated
 * both reach launchAupEdition on the CIAM edition stub. Each such call passes a fresh usage
 * context, uses the AUP's text as the title and passes on the delegate's group.
 */
package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.chmi.controller.UIControllerStubImpl;
import selveria.cfmu.chmi.model.UsageContext;
import selveria.cfmu.cua.domain.ciam.EditableAup;

import javax.swing.JOptionPane;
import java.util.Collections;
import java.util.List;

/** Shows the submitting unit, asks the user, and hands the AUP to its editor. */
public class AupCreationControllerStubImpl extends UIControllerStubImpl implements AupCreationControllerStub {
    private final AupCreationController delegate;

    public AupCreationControllerStubImpl(final AupCreationController delegate) {
        super("AUP creation");
        this.delegate = delegate;
        show("Submitting unit", Collections.singletonList(delegate.getSubmittingUnit()));
    }

    /** @return the chosen option's index, -1 when closed */
    @Override
    public int promptUser(final String title, final String instruction, final List<String> options) {
        // No option is preselected; JOptionPane gives CLOSED_OPTION (-1) when the dialog is
        // closed, otherwise the index in options.
        return JOptionPane.showOptionDialog(this, instruction, title, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, options.toArray(), null);
    }

    /** @return the text entered, null when cancelled */
    @Override
    public String promptUser(final String title, final String instruction, final String initialValue) {
        return (String) JOptionPane.showInputDialog(this, instruction, title, JOptionPane.QUESTION_MESSAGE, null, null, initialValue);
    }

    @Override
    public void editExistingAup(final EditableAup aup) {
        // An existing AUP goes to the editor marked as unchanged.
        aupCreated(aup, false);
    }

    @Override
    public void aupCreated(final EditableAup aup, final boolean aupChanged) {
        // filterEvents is always false from here; the title is the AUP's toString, e.g. an AUP
        // with header "AUP EGAM" opens an editor titled "AUP EGAM" if none exists yet.
        delegate.getCiamEdition().launchAupEdition(new UsageContext(), aup, aupChanged, false, aup.toString(), delegate.getGroup());
    }
}
