package app.components;

import app.pager.CoroutineLauncher;
import app.pager.WebViewController;
import app.richtext.ColorResSpec;
import app.factory.ServiceLocator;

import org.jetbrains.annotations.NotNull;

/**
 * Screen whose proxy is a ProfileState the session service creates from a ColorResSpec. It adds no
 * release step, so only the base launcher's release runs.
 */
public final class ProfileScreen extends CoroutineLauncher {

    @NotNull
    public final ProfileState profileState;

    public ProfileScreen(ColorResSpec colorSpec) {
        this.profileState = ServiceLocator.sessionService.createAccountRepository(colorSpec);
    }

    @NotNull
    @Override
    public final WebViewController getProxy() {
        return this.profileState;
    }
}
