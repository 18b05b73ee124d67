/*
 * Builds the presenter for a CmsBlock.SaleBlock. When the block has a saleEntry, a
 * SaleCategoriesScreen is wrapped in an enabled ItemGroup; otherwise the group is empty. The
 * group's state, the block's image, subtitle and title, and a chosen tap action go to
 * uiFactory.createProductDialog. The dialog it returns is exposed as controller and proxy.
 */
package app.feed

import app.cms.blocks.CmsBlock
import app.cms.blocks.NavigationTarget
import app.dispatch2.ReturnsActionCallback
import app.factory.ServiceLocator
import app.pager.ItemGroup
import app.pager.WebViewController
import app.screens.HomeScreen2
import screens.shop.SaleCategoriesScreen
import ui.savedstate.ActionRunner
import app.cart.CartLookup
import credits.BaseProductPresenter

/**
 * Presenter for [CmsBlock.SaleModel].
 *
 * @param block CMS block
 */
internal class ButtonBlockController(internal val screen: HomeScreen2, val block: CmsBlock.SaleBlock) : BaseProductPresenter(22) {

  override val key: Any get() = block
  internal val delegate: ItemGroup
  private val action: CardFormView
  var expanded = false

  init {
    // Null whenever the block has no saleEntry, which decides both the ItemGroup content and the
    // tap action below.
    val categories = block.saleEntry?.run { SaleCategoriesScreen(screen, ReturnsActionCallback(2, this@ButtonBlockController), this) }
    delegate =
        if (categories != null)
          ItemGroup(categories).apply { setEnabled(true) }
        else
          ItemGroup()
    // Apart from product lists, the screen's action for the redirection wins; only when that is
    // null and categories exist does CartLookup(14) take over, else the tap action is null.
    action =
        ServiceLocator.uiFactory.createProductDialog(delegate.state, block.cloudinaryImage,
            when (val redirection = block.redirection) {
              // A product list redirection goes through the categories screen when there is one.
              is NavigationTarget.ProductList -> {
                if (categories != null)
                  ActionRunner(13, this)
                else
                  screen.actionFor(redirection)
              }
              else -> screen.actionFor(redirection) ?: if (categories != null) CartLookup(14, this) else null
            },
            block.subtitle, block.title)
  }

  /**
   * Both proxy and controller return the view built in init, and it does not change.
   */
  override val proxy get() = controller
  val controller: WebViewController
    get() = action
}
