package app.screens

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.LoadingController
import app.pager.WebViewController

/**
 * The shop screen's base (ProductScreenModel builds on it): the shop repository it follows (the products and the
 * cart, [EShopModel] from the component factory, living as long as the screen) and the loader the screen shows
 * while it loads. Its view (HomeScreen, UiFactory.createShopView) reports its visibility to it ([HomeListener]).
 */
abstract class EShopBaseScreen : BaseScreen<WebViewController>(), HomeListener {

    @JvmField
    val repository: EShopModel = ServiceLocator.confService.createEShopModel(coroutineContext)

    abstract val loadingController: LoadingController
}
