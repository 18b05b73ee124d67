package app.screens;

import app.pager.BaseScreen;
import app.factory.ServiceLocator;
import org.jetbrains.annotations.NotNull;

public abstract class EditAddressModelBase extends BaseScreen<EditAddressContract> {
    /** The context this screen's coroutines run in, which the repository made for it shares (read before it). */
    @NotNull
    protected final kotlin.coroutines.CoroutineContext scope = getCoroutineContext();

    @NotNull
    public final ScopeHolder repository = ServiceLocator.confService.createScopeHolder(scope);

    @Override
    public final void release() {
        // Valid only on AccountViewModel instances; its three controllers are cleared before the
        // base clear.
        AccountViewModel model = (AccountViewModel) this;
        model.formController.clear();
        model.suggestionController.clear();
        model.loadingController.clear();
        super.release();
    }
}
