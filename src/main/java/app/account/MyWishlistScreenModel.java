/*
 * Wishlist screen model built on AccountNotConnectedScreen that owns a list container, a loading
 * controller and a screen model from the session service. The initializer wires the three together
 * and then starts observing the inherited state's updates, with this object as the dispatcher's
 * target.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

import app.factory.ServiceLocator;
import app.pager.ListContainer;
import app.pager.LoadingController;
import app.pager.CoroutineLauncher;
import app.pager.WebViewController;
import app.dispatch2.LambdaDispatcher;

public final class MyWishlistScreenModel extends AccountNotConnectedScreen {

    @NotNull
    public final LoadingController channel;

    @NotNull
    public final AccountScreenActions screenModel;

    @NotNull
    public final ListContainer stateHolder;

    {
        // Both holders must exist before createScreenModel below, because their layout and
        // visibility view are passed to it.
        this.stateHolder = new ListContainer(null, 31);
        this.channel = new LoadingController();
        this.screenModel = ServiceLocator.sessionService.createScreenModel(this, this.stateHolder.layout, this.channel.visibilityView);
        // Begins observing at construction, so updates that arrive before any later setup are
        // already dispatched.
        CoroutineLauncher.observe(this, this.state.updates, new LambdaDispatcher(12, this), 63);
    }

    /**
     * Returns the same controller whose visibility view the screen model was given.
     */
    @Override
    @NotNull
    public final LoadingController getChannel() {
        return this.channel;
    }

    /**
     * The session-made screen model serves as this screen's view state.
     */
    @Override
    public final WebViewController getState() {
        return this.screenModel;
    }
}
