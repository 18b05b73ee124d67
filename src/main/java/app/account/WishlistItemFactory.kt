/*
 * Item factory for the wishlist destination: inflates or binds the alt panel layout, whose root
 * must be a ConstraintLayout, into ConstraintOnlyAltBinding and wraps that binding in a
 * WishlistEntryRequest holder.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.ViewBinding
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintOnlyAltBinding
import com.misavo.android.R

internal class WishlistItemFactory : BaseItem<Any>(), AccountDestinations.MyWishlistDestination {

    override fun createHolder(
        hostActivity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ): BindingHolder<*> {
        // The cast fails unless the binding came from bindView or inflateBinding.
        val binding = viewBinding as ConstraintOnlyAltBinding
        return WishlistEntryRequest(this, hostActivity, fragment, binding)
    }

    public override fun bindView(rootView: View): ViewBinding {
        return ConstraintOnlyAltBinding(rootView as ConstraintLayout)
    }

    override val layoutId: Int = R.layout.account_panel_with_title_and_button_alt

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        z: Boolean
    ): Any {
        // Inflated detached; it is added to viewGroup only when z is true, which then requires a
        // non-null viewGroup, and it is tagged with this factory's hash code.
        val inflate = layoutInflater.inflate(R.layout.account_panel_with_title_and_button_alt, viewGroup, false)
        if (z) {
            viewGroup!!.addView(inflate)
        }
        val binding = ConstraintOnlyAltBinding(inflate as ConstraintLayout)
        inflate.tag = hashCode()
        return binding
    }
}
