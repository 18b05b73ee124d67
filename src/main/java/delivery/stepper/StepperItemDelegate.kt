/*
 * Wraps another BaseItem, steps, as a list item whose layout holds a steps container. The holder
 * it creates attaches steps into that container and keeps the attached result among its own
 * children. Bindings are RootOnlyBinding, either bound to an existing view or inflated from the
 * same layout id. Inflation adds the view to the parent only on request and tags the root with
 * this item's hash code.
 */
package delivery.stepper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.WishlistEntryRequest
import app.ui.binding.RootOnlyBinding
import app.pager.BaseItem
import framework.BaseItemController
import app.pager.HostActivity

class StepperItemDelegate(
    val steps: BaseItem<*>,
) : BaseItem<Any>(), StepperDelegate {
    override val layoutId: Int = 2131558659

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: Any,
    ): BaseItemController<*> {
        binding as RootOnlyBinding
        return WishlistEntryRequest(this, activity, fragmentManager, binding).apply {
            val adapterToFillTo = binding.steps
            // Attaching happens each time a holder is created, with the activity and fragment
            // given to createHolder.
            val stepperAdapter = this@StepperItemDelegate.steps.attach(activity, fragmentManager, adapterToFillTo)
            children().add(stepperAdapter)
        }
    }

    override fun bindView(view: View): Any {
        return RootOnlyBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        shouldAttachParent: Boolean,
    ): Any {
        val view = layoutInflater.inflate(2131558659, viewGroup, false)
        if (shouldAttachParent) {
            // When shouldAttachParent is true, viewGroup must be non-null, or the !! throws.
            viewGroup!!.addView(view)
        }
        val binding = RootOnlyBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun verifyViews() = Unit
}
