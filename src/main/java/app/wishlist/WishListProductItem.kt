package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.components.DynamicButton
import app.pager.BindingHolder
import app.pager.BaseItem
import app.pager.HostActivity
import app.screens.ActionRunner
import app.screens.DispatchingFunction0
import app.ui.ActionCallback
import app.ui.binding.ListItemBinding2
import di.ButtonUtils
import di.ViewUtils
import images.ImageLoader

/**
 * Wish list product item
 *
 * @property addToCartButton DynamicButton
 * @property color String
 * @property imageUrl String?
 * @property label String
 * @property oldPrice String?
 * @property onTapDelete ActionCallback
 * @property onTapImage DispatchingFunction0
 * @property onTapShare ActionRunner
 * @property overlayText String?
 * @property price String
 * @property size String
 * @constructor
 */
class WishListProductItem(
    private val addToCartButton: DynamicButton,
    private val color: String,
    private val imageUrl: String?,
    private val label: String,
    private val oldPrice: String?,
    private val onTapDelete: ActionCallback,
    private val onTapImage: DispatchingFunction0,
    private val onTapShare: ActionRunner,
    private val overlayText: String?,
    private val price: String,
    private val size: String,
) : BaseItem<Any>(), WishListViewScope {

    override val layoutId: Int
        get() = R.layout.list_item_2

    override fun bindView(view: View): Any = ListItemBinding2.bind(view)

    /**
     * Provide bind view holder for this product item
     *
     * @param activity HostActivity
     * @param fragment Fragment?
     * @param binding ListItemBinding2
     * @return BindingHolder
     * */
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // This cast fails unless the binding came from createBinding or inflateBinding of this
        // item.
        val itemBinding = binding as ListItemBinding2
        val holder = ParametersRoute(this, activity, fragment, itemBinding)
        ButtonUtils.setStrikeThrough(itemBinding.tvOldPrice, true)
        addToCartButton.bindTo(
            activity,
            fragment,
            itemBinding.addToCartButton
        ).also {
            // The button's bound holder is added to this row's holder children, so it is tracked
            // together with the row.
            holder.children().add(it)
        }
        itemBinding.tvColor.text = color
        ImageLoader.load(
            imageView = itemBinding.ivImage,
            url = imageUrl,
            serviceLocator = null
        )
        itemBinding.tvLabel.text = label
        itemBinding.tvOldPrice.text = oldPrice
        // All three tap targets use the same 500 ms debounce window, so quick repeated taps do not
        // each run the action.
        ViewUtils.setOnDebouncedClick(itemBinding.btnRemove, onTapDelete, true, 500L)
        ViewUtils.setOnDebouncedClick(itemBinding.ivImage, onTapImage, true, 500L)
        ViewUtils.setOnDebouncedClick(itemBinding.btnShare, onTapShare, true, 500L)
        // The overlay box is hidden only for null; an empty string still shows it, with no text.
        ViewUtils.setVisible(itemBinding.boxOverlay, overlayText != null)
        itemBinding.tvOverlay.text = overlayText
        itemBinding.tvPrice.text = price
        itemBinding.tvSize.text = size
        return holder
    }

    /**
     * Inflate the layout and tag its root with this item
     * */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): Any {
        val itemBinding = ListItemBinding2.inflate(layoutInflater, group, attachToParent)
        // The root is tagged with this item's hash code, linking the inflated view to this item.
        itemBinding.root.tag = hashCode()
        return itemBinding
    }

}
