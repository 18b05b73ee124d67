/*
 * Screen that wraps the given text and callback in a StoreConfig. It asks the session service for
 * a SearchState created around that config's proxy and exposes the state as its own proxy.
 */
package app.components;

import app.factory.ServiceLocator;
import app.forms.choice.StoreConfig;
import app.pager.CoroutineLauncher;
import app.pager.WebViewController;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Screen that holds a [SearchState] view backed by a [StoreConfig].
 */
public final class EditTextScreen extends CoroutineLauncher {

    @NotNull
    public final StoreConfig editState;

    @NotNull
    public final SearchState editor;

    public EditTextScreen(String text, Function0 callback) {
        this.editState = new StoreConfig(text, null, null, callback);
        // editState is assigned first because its proxy is the input the search state is built
        // from.
        this.editor = ServiceLocator.sessionService.createSearchState(this.editState.getProxy());
    }

    @NotNull
    @Override
    public final WebViewController getProxy() {
        return this.editor;
    }

    @Override
    public final void release() {
        // The config is released before the base launcher's own release.
        this.editState.release();
        super.release();
    }
}
