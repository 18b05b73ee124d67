/*
 * Screen that wraps a string and an ArticleTapHandler in a StoreConfig and has the session service
 * build a ValidationState around that config's proxy. That state is the screen's proxy. Releasing
 * the screen frees the config first and then runs the base launcher's release.
 */
package app.components;

import app.forms.choice.StoreConfig;
import app.pager.CoroutineLauncher;
import app.pager.WebViewController;
import app.ui.ArticleTapHandler;
import app.factory.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public final class PasswordScreen extends CoroutineLauncher {

    @NotNull
    public final StoreConfig passwordState;

    @NotNull
    public final ValidationState passwordView;

    public PasswordScreen(String s, ArticleTapHandler tapHandler) {
        this.passwordState = new StoreConfig(s, null, null, tapHandler);
        // passwordState must exist before this line because its proxy is what the view is created
        // from.
        this.passwordView = ServiceLocator.sessionService.createValidationState(this.passwordState.getProxy());
    }

    @NotNull
    @Override
    public final WebViewController getProxy() {
        return this.passwordView;
    }

    @Override
    public final void release() {
        this.passwordState.release();
        super.release();
    }
}
