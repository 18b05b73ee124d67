/*
 * Base screen launcher that owns a ScreenPresenter2. Its final release cancels that presenter
 * before the inherited release runs.
 */
package app.components;

import app.pager.CoroutineLauncher;
import app.ui.ScreenPresenter2;

import org.jetbrains.annotations.NotNull;

public abstract class BaseScreen extends CoroutineLauncher {

    @NotNull
    public final ScreenPresenter2 lifecycle = new ScreenPresenter2();

    @Override
    public final void release() {
        this.lifecycle.cancel();
        super.release();
    }
}
