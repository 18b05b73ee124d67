package app.screens;

import app.pager.BaseScreen;
import app.pager.CoroutineLauncher;
import app.factory.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public abstract class WebScreenBase extends BaseScreen<ConsentState> {
    /** The context this dialog's coroutines run in, which its consent scope shares (read before it). */
    @NotNull
    protected final kotlin.coroutines.CoroutineContext host = getCoroutineContext();

    @NotNull
    public final ConsentScope scope = ServiceLocator.scopes.createConsentScope(host);

    /**
     * This assumes the subclass is CommunicationConsentDialog; any other subclass throws
     * ClassCastException here.
     */
    @Override
    public final void release() {
        CommunicationConsentDialog consentModel = (CommunicationConsentDialog) this;
        // The consent button and the loader are cleared before super, while the dialog is still intact.
        consentModel.getConsentState().clear();
        CoroutineLauncher dialog = consentModel.navigator;
        if (dialog != null) {
            dialog.onCleared();
        }
        super.release();
    }
}
