package app.components;

import credits.BaseProductPresenter;
import app.pager.ActionDispatcher;
import app.pager.WebViewController;
import app.dispatch2.ReturnsScreenCallback;
import app.factory.ServiceLocator;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter that passes 16 to its base and asks the session service for an ImageCarousel driven by
 * an ActionDispatcher pointing back at this presenter. That carousel serves as the proxy.
 */
public final class SearchScreen extends BaseProductPresenter {
    /**
     * Kept as given from the constructor; nothing in this class calls it.
     */
    public final ReturnsScreenCallback factory;
    @NotNull
    public final ImageCarousel state;
    /**
     * Public and unset here, so it stays null until a caller assigns it.
     */
    public String title;

    public SearchScreen(ReturnsScreenCallback returnsScreenCallback) {
        super(16);
        this.factory = returnsScreenCallback;
        this.state = ServiceLocator.sessionService.createGalleryView(new ActionDispatcher(24, this));
    }

    @Override
    public final WebViewController getProxy() {
        return this.state;
    }
}
