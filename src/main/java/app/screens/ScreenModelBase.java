package app.screens;

import app.pager.BaseScreen;
import app.pager.CoroutineLauncher;
import app.factory.ServiceLocator;
import org.jetbrains.annotations.NotNull;

public abstract class ScreenModelBase extends BaseScreen<ConfigScreen> {
    /** The context this screen's coroutines run in, which the repository made for it shares (read before it). */
    @NotNull
    protected final kotlin.coroutines.CoroutineContext scope = getCoroutineContext();

    @NotNull
    public final MainRepository repository = ServiceLocator.confService.createRepository(scope);

    /** The loader the screen shows while it works (launchWithLoader). */
    @NotNull
    public abstract app.pager.LoadingController loading();

    /** The screen's view (MainScreen: the main view that UiFactory.createMainViewModel builds). */
    @NotNull
    public abstract app.pager.ScreenViewModel viewModel();

    @Override
    public final void release() {
        // Valid only on MainScreen instances, since other subclasses fail this cast.
        MainScreen screen = (MainScreen) this;
        screen.tabGroup.clear();
        screen.stateHolder.clear();
        CoroutineLauncher navState = screen.navState;
        // navState may be absent, and then only the other two are cleared before the base clear.
        if (navState != null) {
            navState.clear();
        }
        super.release();
    }

}
