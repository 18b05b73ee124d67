/*
 * Lays out two child items side by side in one image_card row. Inflation or binding yields an
 * ImageCardBinding, which createHolder wraps in a ScreenViewModelFactory holder. That holder's
 * children are the left holder, built on binding.left, and then the right holder, built on
 * binding.right.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.Box
import app.pager.HostActivity
import app.ui.binding.ImageCardBinding
import app.wishlist.ScreenViewModelFactory

class PairRowDelegate(
    private val leftDelegate: CategoryItem,
    private val rightDelegate: Box
) : BaseItem<Any>(), InteractionHelper {

    override val layoutId get() = R.layout.image_card

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ImageCardBinding {
        // Inflates without attaching and adds the view by hand, so when attachToRoot is true the
        // parent must be non-null or the !! throws.
        val view = layoutInflater.inflate(R.layout.image_card, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        return ImageCardBinding.bind(view).apply {
            root.setTag(this@PairRowDelegate.hashCode())
        }
    }

    override fun bindView(view: View) = ImageCardBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // The cast throws if the binding came from another layout. Children are added in order,
        // left before right, so the left holder is always first in the list.
        val listHolder = ScreenViewModelFactory(this, activity, fragment, binding as ImageCardBinding)

        val leftBinding =  binding.left

        listHolder.children().add(
            leftDelegate.createHolder(
                activity,
                fragment,
                leftBinding
            )
        )

        val rightBinding =  binding.right

        listHolder.children().add(
            rightDelegate.attach(
                activity,
                fragment,
                rightBinding
            )
        )

        return listHolder
    }
}
