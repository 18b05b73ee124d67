package app.feed

import app.cms.blocks.CmsBlock
import app.cms.blocks.NavigationTarget
import app.deeplink.UriFactoryTask
import app.dispatch2.ReturnLabelLambda
import app.factory.ServiceLocator
import app.pager.ItemGroup
import app.pager.WebViewController
import app.screens.HomeScreen2
import app.image.ImageTapHandler
import screens.shop.SaleCategoriesScreen
import credits.BaseProductPresenter

/**
 * Presenter for [CmsBlock.SaleSimpleModel].
 *
 * @param block CMS block
 */
internal class LinkBlockController(internal val screen: HomeScreen2, val block: CmsBlock.SaleSimpleBlock) : BaseProductPresenter(23) {

  override val key: Any get() = block
  private val delegate: ItemGroup
  private val link: InteractionHelper
  var expanded = false

  init {
    // categories is null when the block has no saleEntry. The group is then empty and is not
    // explicitly enabled.
    val categories = block.saleEntry?.run { SaleCategoriesScreen(screen, ReturnLabelLambda(1, this@LinkBlockController), this) }
    delegate =
        if (categories != null)
          ItemGroup(categories).apply { setEnabled(true) }
        else
          ItemGroup()
    link = ServiceLocator.uiFactory.createSocialShare(delegate.state, block.cloudinaryImage,
        when (val redirection = block.redirection) {
          // A product list redirection goes through the categories screen when there is one.
          is NavigationTarget.ProductList -> {
            if (categories != null)
              UriFactoryTask(13, this)
            else
              screen.actionFor(redirection)
          }
          else -> screen.actionFor(redirection) ?: if (categories != null) ImageTapHandler(14, this) else null
        },
        block.title)
  }

  /**
   * The block's tap when its categories stand in for the link (UriFactoryTask 13, ImageTapHandler 14): the folded
   * categories unfold under the block, or fold back.
   */
  fun toggle() {
    // Folded when it was expanded, unfolded when it was folded.
    delegate.setEnabled(expanded)
    expanded = !expanded
  }

  override val proxy get() = controller
  val controller: WebViewController
    get() = link
}
