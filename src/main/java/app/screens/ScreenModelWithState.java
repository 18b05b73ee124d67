package app.screens;

import app.pager.BaseScreen;
import app.pager.WebViewController;
import app.forms.choice.StoreConfig;
import org.jetbrains.annotations.NotNull;

public abstract class ScreenModelWithState extends BaseScreen<DescriptionSpec> {
    @Override
    public final void release() {
        // Clears whatever holder the subclass returns, then runs the base clear.
        this.createStateHolder().clear();
        super.release();
    }

    @NotNull
    public abstract StoreConfig createStateHolder();

    /** The view this screen drives (its proxy), under the name the update-required screen gives it. */
    public WebViewController getPresenter() {
        return getProxy();
    }
}
