/*
 * Screen model whose state holder is a StoreConfig titled from the screen-title string, and whose
 * presenter is a simple view built by the view factory from this model, the store's proxy and the
 * screen text. The constructor must build the store before the presenter, since the presenter is
 * made from store.getProxy().
 */
package app.screens;

import app.pager.WebViewController;
import app.factory.ServiceLocator;
import app.factory.UiFactory;
import app.lookbook.ActionLambda;
import app.gallery.StringResources;
import app.forms.choice.StoreConfig;

import org.jetbrains.annotations.NotNull;

public final class SimpleWebViewModel extends ScreenModelWithState {
    @NotNull
    public final StoreConfig store;
    @NotNull
    public final WebScreenPresenter presenter;

    public SimpleWebViewModel() {
        StringResources strings;
        // The strings are fetched once here and reused for the screen text below; ActionLambda
        // kind 3 bound to this model is the store's action.
        this.store = new StoreConfig((strings = ServiceLocator.getStrings()).getScreenTitle(), null, null,
                new ActionLambda(3, this));
        UiFactory viewFactory = ServiceLocator.viewFactory;
        String text = strings.getScreenText();
        this.presenter = viewFactory.createSimpleView(this, store.getProxy(), text);
    }

    /** The update-required page's view (UpdateMessageScreen, a DescriptionSpec): the base's proxy slot. */
    @Override
    public final DescriptionSpec getProxy() {
        // The cast throws ClassCastException if the factory's presenter is not a DescriptionSpec.
        return (DescriptionSpec) this.presenter;
    }

    @Override
    public final WebViewController getPresenter() {
        return this.presenter;
    }

    @Override
    public final StoreConfig createStateHolder() {
        return this.store;
    }
}
