/*
 * Turns a selection in the consent dialog's radio group into a consent choice, passed to the
 * dialog's onChoice callback.
 */
package app.screens;

import android.widget.RadioGroup;

import app.databinding.ConsentDialogBinding;

public final class RadioOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final ConsentDialogBinding owner;
    public final CommunicationConsentDialog dialog;

    public RadioOptionListener(ConsentDialogBinding owner,
                               CommunicationConsentDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The binding and dialog are fixed when the listener is built, so the listener must be
        // built per dialog instance.
        ConsentDialogBinding binding = this.owner;
        int optinId = binding.optinButton.getId();
        CommunicationConsentDialog communicationConsentDialog = this.dialog;
        // The checked id is compared with the opt-in, opt-out and e-mail opt-in button ids in that
        // order. Any other id, such as the -1 a RadioGroup reports when its check is cleared,
        // invokes nothing.
        if (id == optinId) {
            communicationConsentDialog.getOnChoice().invoke(
                    ConsentState.Choice.OPTIN);
        } else if (id == binding.optoutButton.getId()) {
            communicationConsentDialog.getOnChoice().invoke(
                    ConsentState.Choice.OPTOUT);
        } else if (id == binding.optinEmailButton.getId()) {
            communicationConsentDialog.getOnChoice().invoke(
                    ConsentState.Choice.OPTIN_EMAIL);
        }
    }
}
