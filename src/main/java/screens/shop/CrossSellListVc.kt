/*
 * Screen that lists the given products as QuickShopItemState rows in a ListContainer and exposes a
 * pop-in view model from ServiceLocator as its proxy.
 */
package screens.shop

import app.account.ScreenBase
import app.factory.ServiceLocator
import app.lookbook.ViewModelAction
import app.pager.BaseScreen3
import app.pager.ListContainer
import app.pager.TransitionHost
import app.pager.WebViewController
import com.misavo.models.shop.Product

class CrossSellListVc(val products:List<Product>) : ScreenBase(5) {

    @JvmField
    val list = ListContainer(TransitionHost.Trigger.ToggleTrigger(false), 30)

    private val viewModel : ListNavigator

    override val proxy: WebViewController
        get() = viewModel

    init {
        val action = ViewModelAction(21, this)
        // list is initialised before this block runs, so its recyclerScreen exists here; the cast
        // below throws if the pop-in is not a BaseScreen3.
        viewModel = ServiceLocator.createItemsPopin(this, list.recyclerScreen, action)
        (viewModel as BaseScreen3<*>).setOnClose(action)

        list.setItems(products.map { QuickShopItemState(it) })
    }
}
