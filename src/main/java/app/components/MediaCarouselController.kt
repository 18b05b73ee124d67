/*
 * Full-screen carousel of medias opened at a given position, where tapping any media or closing
 * the screen calls onTap.
 */
package app.components

import app.callbacks.ClickCallback2
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.WebViewController
import com.misavo.models.shop.Media

/**
 * Écran affichant le carousel des médias à partir d'une position donnée.
 */
class MediaCarouselController(
    val medias: List<Media>,
    startPosition: Int,
    val onTap: ClickCallback2,
) : BaseScreen<WebViewController>() {

    val carousel = MediaCarouselSection { _ ->
        onTap()
    }

    /**
     * The cast fails with ClassCastException unless the service returns a BaseScreen3.
     */
    val container = ServiceLocator.sessionService.createPaymentMethodList(this, carousel.state).apply {
        (this as BaseScreen3<*>).setOnCloseListener { onTap() }
    }

    override val proxy: WebViewController get() = container

    override fun release() {
        carousel.release()
        super.release()
    }

    /**
     * setMedias already scrolls to 0. startPosition then goes straight to the adapter, so
     * setMedias' fallback to the first media does not apply to it.
     */
    init {
        carousel.setMedias(0, medias)
        carousel.adapter.scrollTo(startPosition)
    }
}
