/*
 * Binds a ViewPager carousel in which each page is an ImageCardFactory fragment that
 * CarouselAdapter builds from one image of a State. The image URL, texts and this holder's
 * instanceId are passed as fragment arguments. The tap callback is not put in the bundle; it is
 * kept in the shared galleryCallbacks map under instanceId and looked up when a page creates its
 * view. The holder registers it when the adapter builds a page or the pager attaches to a window,
 * and removes it on detach. Page selection reports the selected image's URL through onUrlSelected.
 */
package app.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.R
import app.images.ImageLoader
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.UrlDispatcher
import androidx.viewpager.widget.ViewPager
import app.ui.ArticleTapHandler
import app.ui.binding.ImageCarouselBinding
import di.setDebouncedClick
import app.ui.util.setTextOrHide
import app.views.ViewFinder

class ImageCarouselPage(
    override val proxy: WishListButtonScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ImageCarouselBinding
) : BindingHolder<ImageCarouselBinding>(proxy, activity, fragment, binding) {

    companion object {
        /**
         * Incremented once per holder so that each one gets a distinct instanceId. The shown code
         * only ever increases it.
         */
        var instanceCount = 0

        // Tap callbacks of the carousels, looked up by the "GALL_KEY" argument of each page.
        val galleryCallbacks = java.util.LinkedHashMap<Int, Function1<String, Unit>>()
    }

    abstract class ImageCardFragment : Fragment() {
        final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
            val url = arguments?.getString("URL")
            val subTitle = arguments?.getString("SUB_TITLE")
            val title = arguments?.getString("TITLE")
            // A tap handler is built only when the page has a URL and a callback is still
            // registered under its GALL_KEY. Otherwise null is passed on to createView.
            val tapHandler = url?.let {
                arguments?.getInt("GALL_KEY")?.let { tag ->
                    ImageCarouselPage.galleryCallbacks[tag]?.let { onTap ->
                        ArticleTapHandler(5, onTap, it)
                    }
                }
            }
            return createView(inflater, url, subTitle, title, tapHandler)
        }

        abstract fun createView(
            inflater: LayoutInflater,
            url: String?,
            subTitle: String?,
            title: String?,
            tapHandler: ArticleTapHandler?
        ): View
    }

    class ImageCardFactory : ImageCardFragment() {
        override fun createView(
            inflater: LayoutInflater,
            url: String?,
            subTitle: String?,
            title: String?,
            tapHandler: ArticleTapHandler?
        ): View {
            val view = inflater.inflate(R.layout.item_carousel_image, null, false)

            // i records which view ID is being looked up, so the exception below names the first
            // missing child. For example, if ivImage is found but tvSubTitle is not, i is
            // R.id.tvSubTitle.
            var i = R.id.ivImage
            val ivImage = ViewFinder.findChild(R.id.ivImage, view) as ImageView?
            if (ivImage != null) {
                i = R.id.tvSubTitle
                val tvSubTitle = ViewFinder.findChild(R.id.tvSubTitle, view) as TextView?
                if (tvSubTitle != null) {
                    i = R.id.tvTitle
                    val tvTitle = ViewFinder.findChild(R.id.tvTitle, view) as TextView?
                    if (tvTitle != null) {
                        val rootView = view as ConstraintLayout
                        ImageLoader.load(ivImage, url, null, 14)
                        ivImage.setDebouncedClick(tapHandler, true, 500L)
                        tvSubTitle.setTextOrHide(subTitle)
                        tvTitle.setTextOrHide(title)
                        return rootView
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    inner class CarouselAdapter(framgmentManager: FragmentManager, val state: ImageCarousel.State?) : FragmentStatePagerAdapter(framgmentManager) {

        /**
         * A null state or a null image list gives an empty pager.
         */
        override fun getCount(): Int = state?.images?.size ?: 0

        /**
         * -2 is PagerAdapter.POSITION_NONE. On each notifyDataSetChanged every page is treated as
         * gone and is recreated from the current state.
         */
        override fun getItemPosition(`object`: Any): Int = -2

        /** The page of image [position]: its URL, texts and the key of this carousel's tap callback. */
        override fun getItem(position: Int): Fragment = ImageCardFactory().apply {
            val image = state!!.images[position]
            // The callback is registered again each time a page is built, so pages created after a
            // detach still find it in the map.
            state.onTap?.let { galleryCallbacks[instanceId] = it }
            arguments = Bundle().apply {
                putString("URL", image.url)
                putString("SUB_TITLE", image.subTitle)
                putString("TITLE", image.title)
                putInt("GALL_KEY", instanceId)
            }
        }

    }

    val instanceId: Int = instanceCount++

    init {
        val pager = binding.pager
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, pixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageSelected(position: Int) {
                // The URL comes from the proxy's current state, which can differ from the state
                // the adapter was built with.
                proxy.state?.images?.get(position)?.let {
                    onUrlSelected?.invoke(it.url)
                }
            }
        }
        pager.addOnPageChangeListener(listener)
        pager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Re-registers the adapter's tap callback when the pager is attached, undoing the
            // removal done on detach.
            override fun onViewAttachedToWindow(v: View) {
                (pager.adapter as? CarouselAdapter)?.state?.onTap?.let { galleryCallbacks[instanceId] = it }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing the entry on detach means the shared map no longer holds the callback
                // of a carousel that is off screen.
                galleryCallbacks.remove(instanceId)
            }
        })
    }

    var onUrlSelected: UrlDispatcher? = null

}
