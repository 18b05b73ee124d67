package screens.shop

import app.pager.BaseScreen
import app.pager.LoadingController

/**
 * The quick shop's slots as QuickShop overrides them: the loader its sheet shows while a product loads
 * ([sheetState]) and its pop-in ([productFlow]), which is the presenter's view side. BaseCustomizePresenter
 * (its repository and release) extends it.
 */
abstract class QuickShopBase : BaseScreen<PopinContract>() {

    abstract val sheetState: LoadingController?

    abstract val productFlow: PopinContract

    override val proxy: PopinContract get() = productFlow
}
