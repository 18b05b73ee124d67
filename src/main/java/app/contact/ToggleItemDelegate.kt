/*
 * Item delegate for a tappable row with a state icon. createHolder wraps the ItemImageBinding in
 * an AddressViewModelFactory holder and sets a debounced click on the whole root that runs onTap.
 * It also picks one of two drawables for the image based on selected. The state is fixed at
 * construction, so showing a different state needs a new delegate.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import di.ViewUtils
import app.pager.BaseItem
import app.pager.HostActivity
import app.returns2.AddressViewModelFactory
import app.ui.binding.ItemImageBinding

class ToggleItemDelegate(selected: Boolean, onTap: Function0<Unit>) : BaseItem<ItemImageBinding>(), ConsentItemDelegate {
    override val layoutId: Int = 2131558496

    val onTap: Function0<Unit> = onTap

    /**
     * This flag only chooses the icon. Tapping does not flip it here, because onTap takes no
     * argument and selected is a val.
     */
    val selected: Boolean = selected

    override fun bindView(view: View): ItemImageBinding {
        return ItemImageBinding.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ItemImageBinding
    ): AddressViewModelFactory {
        val holder: AddressViewModelFactory =
            AddressViewModelFactory(
                this,
                activity,
                fragmentManager,
                binding
            )
        val tapListener: Function0<Unit> = this.onTap
        val root: LinearLayout = binding.root
        // The listener is set on the root LinearLayout, so the whole row is the tap target.
        ViewUtils.setDebouncedClick(root, tapListener)
        // Icon for the current selection state
        val drawableRes: Int = if ((selected)) {
            2131231067
        } else {
            2131231068
        }
        val imageView: ImageView = binding.imageView
        imageView.setImageResource(drawableRes)
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemImageBinding {
        // The view is inflated unattached; with attachToRoot true it is added to parent by hand,
        // and parent must be non-null.
        val view: View = layoutInflater.inflate(2131558496, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val itemImageBinding: ItemImageBinding = ItemImageBinding.bind(view)
        val itemImageBinding2: ItemImageBinding = itemImageBinding
        itemImageBinding2.root.setTag(this.hashCode())
        return itemImageBinding
    }
}
