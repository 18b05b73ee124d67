/*
 * Screen model whose view comes from the session UiFactory's createReviewStars, built from this
 * model, its own StoreConfig's selection and the account service's store title. The same
 * StoreConfig is its state holder, and the built view is its proxy.
 */
package app.screens;

import app.factory.ServiceLocator;
import app.factory.UiFactory;
import app.forms.choice.StoreConfig;
import org.jetbrains.annotations.NotNull;

final public class EditAddressScreenModel extends ScreenModelWithState {
    @NotNull
    public final StoreConfig state = new StoreConfig(null, null, Boolean.TRUE, null);
    @NotNull
    public final DescriptionSpec repository;

    public EditAddressScreenModel() {
        UiFactory factory = ServiceLocator.sessionService;
        String title = ServiceLocator.accountService.getStoreTitle();
        this.repository = factory.createReviewStars(this, this.state.selection, title);
    }

    @Override
    public final DescriptionSpec getProxy() {
        return this.repository;
    }

    @Override
    @NotNull
    public final StoreConfig createStateHolder() {
        return this.state;
    }
}
