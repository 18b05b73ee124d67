package screens.shop

import app.components.BaseScreen
import app.components.ScreenView
import app.deeplink.UriFactoryTask
import app.factory.ServiceLocator
import app.pager.WebViewController
import io.buffers.ListLoaderFactory

/**
 * A screen whose proxy is a promo banner view built once at construction by the UI factory. The
 * banner gets the current activity, the account key, a new list loader factory and an initial
 * Retry state.
 */
class TapPresenter(private val onTap: UriFactoryTask) : BaseScreen() {

    /**
     * ActivityRegistry.current and the account key are read only here, at construction, and never
     * refreshed.
     */
    private val screenView: ScreenView = ServiceLocator.uiFactory.createPromoBanner(
        ActivityRegistry.current,
        false,
        false,
        ServiceLocator.accountService.getAccountKey(),
        ListLoaderFactory(),
        ScreenView.State.Retry,
    )

    override val proxy: WebViewController get() {
        return screenView
    }
}
