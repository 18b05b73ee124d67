/*
 * Profile screen model that builds its destination state from the session service once, at
 * construction, giving it an ImageTapHandler bound to this screen. ProfileScreenBase.getProxy then
 * casts the value getState returns.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import app.factory.ServiceLocator;
import app.pager.WebViewController;
import app.image.ImageTapHandler;

public final class ProfileScreenModel extends ProfileScreenBase {

    @NotNull
    public final AccountScreenActions.AccountDestinationState profileState;

    public ProfileScreenModel() {
        // The handler captures this before the constructor finishes, so it must not be used until
        // construction completes.
        this.profileState = ServiceLocator.sessionService.createState(new ImageTapHandler(4, this));
    }

    /**
     * Always returns the state made in the constructor.
     */
    @Override
    @NotNull
    public final WebViewController getState() {
        return this.profileState;
    }
}
