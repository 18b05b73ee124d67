package app.components

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.pager.ActionDispatcher
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageCarouselBinding
import app.ui.binding.WishListButtonBinding

/**
 * The image carousel's holder as WishListButtonScreen binds it (its layout, wish_list_button, is the carousel's
 * frame): the carousel page (ImageCarouselPage) is inflated into the frame and kept as a child; each state the item
 * pushes pages its images from the one first selected, and [host] is told the url of each image swiped to.
 */
class VisibilityListener2(
    override val proxy: WishListButtonScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: WishListButtonBinding,
) : BindingHolder<WishListButtonBinding>(proxy, activity, fragment, binding) {

    val page = ImageCarouselPage(
        proxy, activity, fragment, ImageCarouselBinding.inflate(LayoutInflater.from(context), binding.root, true),
    ).also { children.add(it) }

    var host: ActionDispatcher? = null
        set(value) {
            field = value
            page.onUrlSelected = value?.let { onUrl -> { url: String? -> onUrl(url); Unit } }
        }

    /** Shows [state]: its images paged, from the initially selected one (the first when none matches). */
    operator fun invoke(state: ImageCarousel.State?) {
        val pager = page.binding.pager
        pager.adapter = page.CarouselAdapter(fragmentManager(), state)
        val index = state?.images?.indexOfFirst { it.url == state.initialySelectedImage } ?: -1
        if (index >= 0) pager.setCurrentItem(index, false)
    }
}
