/*
 * Pager item for the constraint_only layout that creates a WishlistEntryRequest holder and runs
 * the onVisible lookup each time a holder is made, so binding the item is what triggers it.
 */
package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.account.WishlistEntryRequest
import app.cart.CartLookup
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintOnlyBinding

class VisibilityItem(

    val onVisible: CartLookup

) : BaseItem<Any>(), ScreenScope {

    override val layoutId = R.layout.constraint_only

    /** The layout this item inflates ([layoutId]), as inflateBinding names it. */
    private val layoutRes: Int get() = layoutId

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {

        // Throws ClassCastException unless the binding came from bindView or inflateBinding here.
        val binding = binding as ConstraintOnlyBinding

        val binder = WishlistEntryRequest(this, activity, fragment, binding)

        // Runs after the holder exists but before it is returned, once per createHolder call.
        onVisible.invoke()

        return binder
    }

    override fun bindView(view: View): Any {

        return ConstraintOnlyBinding(view as ConstraintLayout)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): ConstraintOnlyBinding {

        // Inflated without attaching so the view can be added by hand only when requested.
        val view = layoutInflater.inflate(layoutRes, parent, false)

        if (attachToParent) {

            // The caller must pass a non-null parent whenever attachToParent is true.
            parent!!.addView(view)
        }

        val binding = ConstraintOnlyBinding(view as ConstraintLayout)

        // Tags the view with this item's hash code, so each inflated view records which item
        // produced it.
        view.tag = hashCode()

        return binding
    }
}
