/*
 * Builds the presenter for a CmsBlock.RetailBlock. It fills a SearchScreen carousel with the
 * block's images, then passes the CTA's validator, the carousel state and the block's texts to
 * uiFactory.createNewsletterForm. The form becomes controller and proxy.
 */
package app.feed

import app.cms.blocks.CmsBlock
import app.components.ImageCarousel
import app.components.SearchScreen
import app.dispatch2.ReturnsScreenCallback
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.WebViewController
import app.screens.DateFormatUtils
import app.screens.HomeScreen2
import app.wishlist.ActionCallback
import credits.BaseProductPresenter

internal class GalleryBlockController(screen: HomeScreen2, val block: CmsBlock.RetailBlock) : BaseProductPresenter(21) {

  override val key: Any get() = block
  private val gallery: SearchScreen
  /**
   * The last flag is true when ctaLabel is null or blank. Being declared before init, this runs
   * first, so cta is ready when init reads cta.validator.
   */
  private val cta = StoreConfig(block.ctaLabel, null, block.ctaLabel.isNullOrBlank(),
      ActionCallback(5, this, screen))
  private val galleryItem: Telemetry

  init {
    gallery = SearchScreen(ReturnsScreenCallback(5, this, screen))
    // Each image becomes an ImageWithText of its image, subtitle and title; the state is set once,
    // at construction.
    gallery.state.setState(CarouselState(block.images.map { ImageCarousel.CarouselImage.ImageWithText(it.cloudinaryImage, it.subtitle, it.title) },
        gallery.title, gallery.factory))
    galleryItem =
        ServiceLocator.uiFactory.createNewsletterForm(cta.validator, gallery.state, block.isBlackBackground, DateFormatUtils.formatDate(block.date), block.description, block.title)
  }

  override val proxy get() = controller
  val controller: WebViewController
    get() = galleryItem
}
