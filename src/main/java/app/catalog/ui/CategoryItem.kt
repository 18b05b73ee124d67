/*
 * Renders one category card, an image above a name, through ImageTextItemBinding. inflateBinding
 * or bindView supply the binding, and createHolder fills it, makes the root call onTap and wraps
 * it in a ScreenWrapper. The view overload goes through attach instead of taking a binding.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageTextItemBinding
import app.screens.ScreenWrapper
import render.loadImage
import views.bindClick

class CategoryItem(
    val imageUrl: String?,
    val name: String,
    val onTap: () -> (Unit)
) : BaseItem<ViewBinding>(), Presenter {

    override val layoutId = R.layout.fragment_movable_grid_view_card

    override fun bindView(view: View): ViewBinding {
        return ImageTextItemBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        hasViewGroup: Boolean
    ): ViewBinding {
        return ImageTextItemBinding.inflate(layoutInflater, viewGroup, hasViewGroup).apply {
            // The qualified this@CategoryItem makes the tag the item's hash code, not the
            // binding's, which is apply's receiver here.
            root.tag = this@CategoryItem.hashCode()
        }
    }

    /** The card bound to [view], its layout's root, as a pair row hands it its half. */
    fun createHolder(activity: HostActivity, fragment: Fragment?, view: View): BindingHolder<*> =
        attach(activity, fragment, view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<*> {
        // Any other binding type throws ClassCastException. bindView and inflateBinding only
        // produce ImageTextItemBinding, so both must change together with layoutId.
        binding as ImageTextItemBinding
        return ScreenWrapper(this, activity, fragment, binding).apply {
            binding.iv.loadImage(imageUrl)
            binding.labelText.text = name
            binding.root.bindClick(onTap)
        }
    }

}
