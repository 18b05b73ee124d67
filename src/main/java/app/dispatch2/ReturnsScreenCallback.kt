package app.dispatch2

import app.cms.blocks.RetailImage
import app.components.DateSelectorItem
import app.feed.GalleryBlockController
import app.richtext.SpannedBuilder
import app.screens.HomeScreen2 as FeedScreen
import app.time.Timestamp
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import app.richtext.SpannedBuilder as RichText
import app.basket.DeliveryModeHeaderItem
import app.richtext.ClientUrl
import screens.shop.ShopCallback

// kind selects which lambda body runs; owner and extra hold what that body captured
class ReturnsScreenCallback(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val request = p1 as HttpRequestBuilder
      // The URL is set before buildRequest, which gets no extra query pairs.
      request.url(ReturnRequestLambda(1, request))
      (owner as OmsReturnsClient).addDefaultParams(request, extra as Country, emptyList())
      Unit
    }

    1 -> {
      val items = p1 as List<*>
      // A non-empty list runs owner. An empty list runs extra only when extra is non-null.
      if (items.isNotEmpty()) {
        (owner as () -> Any?).invoke()
      } else {
        val refresh = extra as (() -> Any?)?
        if (refresh != null) refresh()
      }
      Unit
    }

    4 -> {
      // The item is selected before extra is told of the timestamp.
      val timestamp = p1 as Timestamp
      (owner as DateSelectorItem).select(timestamp)
      (extra as (Timestamp) -> Any?).invoke(timestamp)
      Unit
    }

    5 -> {
      val tappedImageUrl = p1 as String
      val controller = owner as GalleryBlockController
      // The first image with a matching URL wins. No match, no link or no linker means nothing
      // opens.
      val image = (controller.block.images as Iterable<*>)
        .firstOrNull { (it as RetailImage).imageUrl == tappedImageUrl } as RetailImage?
      if (image != null) {
        val link = image.link
        if (link != null) {
          val linker = (extra as FeedScreen).linker
          if (linker != null) {
            // images without their own title fall back to the block title
            val title = image.title
            linker.open(title ?: controller.block.title, link, false)
          }
        }
      }
      Unit
    }

    8 -> {
      // The e-card's send date row was tapped (DatePickerItem hands the row's holder): its field opens the date
      // picker and shows the date chosen.
      (owner as screens.shop.ECardDateField).pick(p1 as app.pager.BindingHolder<*>)
      Unit
    }

    // Kinds 6 and 7 were Ktor's WebSocket request builder and deflate-extension lambdas, merged
    // here by R8; Ktor keeps its own.
    6, 7 -> null

    else -> {
      val scope = p1 as RichText.SpanScope
      // The header item is captured by a ShopCallback of kind 13 and used for the styled span.
      val header = ShopCallback(13, extra as DeliveryModeHeaderItem)
      scope.font(owner as ClientUrl) { header.invoke(this) }
      Unit
    }
  }
}
