/*
 * Binds one product tile: it fills the four_text_info layout with the label, subtitle, caption,
 * price and image, and adds a tappable like icon. inflateBinding creates the view, and
 * createHolder fills every field in one pass before returning a WishlistEntryRequest holder for
 * it. showIcon controls only the overlay's visibility; the icon and its tap handler are set either
 * way.
 */
package app.wishlist

import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.DrawableSpec
import app.ui.binding.FourTextInfoBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.images.ImageLoader
import app.views.ButtonUtils
import app.views.ViewUtils
import app.account.WishlistEntryRequest
import com.misavo.android.R

/**
 * List item for a product entry.
 */
internal class ProductTile(
    private val showIcon: Boolean,
    private val icon: DrawableSpec,
    private val label: String,
    private val subtitle: String?,
    private val onTapIcon: () -> Unit,
    private val onTapImage: () -> Unit,
    private val caption: String?,
    private val price: String,
    private val imageUrl: String?
) : BaseItem<Any>(), ScreenViewScope {
    override val layoutId = R.layout.four_text_info


    override fun bindView(view: View): Any = FourTextInfoBinding.bind(view)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        addToGroup: Boolean
    ): ViewBinding {
        val view = layoutInflater.inflate(layoutId, group, false)
        // When addToGroup is true, group must be non-null or the !! throws.
        if (addToGroup) group!!.addView(view)
        // Tags the root with this tile's hash code, linking the view to the item that inflated it.
        return FourTextInfoBinding.bind(view).apply { root.tag = this@ProductTile.hashCode() }
    }

    override fun createHolder(
        activity: HostActivity, manager: Fragment?, binding: Any
    ): BindingHolder<*> {
        // The binding must be a FourTextInfoBinding, or the cast throws ClassCastException.
        val tileBinding = binding as FourTextInfoBinding
        // The holder is created before the views are filled and returned afterward.
        val holder = WishlistEntryRequest(this, activity, manager, tileBinding)
        ViewUtils.setVisible(tileBinding.boxOverlay, showIcon)
        tileBinding.ivLike.setImageResource(icon.resId)
        tileBinding.titleText.text = label
        tileBinding.subtitleText.text = subtitle
        ButtonUtils.applyTextVisibility(tileBinding.subtitleText, true)
        // Both taps go through a 500 ms debounce, so quick repeated taps on the icon or the image
        // do not fire the callback again within that window.
        ViewUtils.setDebouncedClick(tileBinding.ivLike, onTapIcon, true, 500L)
        ViewUtils.setDebouncedClick(tileBinding.ivImage, onTapImage, true, 500L)
        tileBinding.dateText.text = caption
        tileBinding.countText.text = price
        // The image loads last, into the same view that has the image tap handler.
        ImageLoader.load(tileBinding.ivImage, imageUrl, null, 14)
        return holder
    }
}
