/*
 * Coroutine launcher whose proxy is an AccountScope fetched once from ServiceLocator during
 * construction. getProxy returns that same instance every time, so the locator must be ready
 * first.
 */
package app.wishlist;

import app.factory.ServiceLocator;
import app.pager.CoroutineLauncher;
import app.pager.WebViewController;

import org.jetbrains.annotations.NotNull;

public final class ScreenViewModelHost extends CoroutineLauncher {
    @NotNull
    public final AccountScope viewModel;

    public ScreenViewModelHost() {
        this.viewModel = ServiceLocator.instance.accountScope();
    }

    @Override
    public final WebViewController getProxy() {
        return this.viewModel;
    }
}
