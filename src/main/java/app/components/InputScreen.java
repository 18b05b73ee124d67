/*
 * Screen that wraps a string and callback in a StoreConfig and has the session service create an
 * InputState around that config's proxy. The InputState serves as the screen's proxy, and release
 * frees the config before the inherited release.
 */
package app.components;

import app.forms.choice.StoreConfig;
import app.pager.CoroutineLauncher;
import app.pager.WebViewController;
import app.factory.ServiceLocator;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class InputScreen extends CoroutineLauncher {

    @NotNull
    public final StoreConfig inputState;

    @NotNull
    public final InputState inputView;

    public InputScreen(String s, Function0 callback) {
        this.inputState = new StoreConfig(s, null, null, callback);
        // Needs inputState already built, since its proxy is what the input state is created from.
        this.inputView = ServiceLocator.sessionService.createInputState(this.inputState.getProxy());
    }

    @NotNull
    @Override
    public final WebViewController getProxy() {
        return this.inputView;
    }

    @Override
    public final void release() {
        this.inputState.release();
        super.release();
    }
}
