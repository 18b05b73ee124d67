package app.components;

import app.forms.choice.StoreConfig;
import app.pager.CoroutineLauncher;
import app.pager.WebViewController;
import app.factory.ServiceLocator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Screen that wraps a string and callback in a StoreConfig and has the session service build a
 * LabelTextState around that config's proxy. That state is exposed as the screen's proxy, and
 * release frees the config ahead of the inherited release.
 */
public final class TextInputScreen extends CoroutineLauncher {

    @NotNull
    public final StoreConfig textState;

    @NotNull
    public final LabelTextState textView;

    public TextInputScreen(String s, Function0 callback) {
        this.textState = new StoreConfig(s, null, null, callback);
        // Relies on textState being set on the previous line, since its proxy is the factory's
        // input.
        this.textView = ServiceLocator.sessionService.createLabelTextState(this.textState.getProxy());
    }

    @NotNull
    @Override
    public final WebViewController getProxy() {
        return this.textView;
    }

    @Override
    public final void release() {
        this.textState.release();
        super.release();
    }
}
