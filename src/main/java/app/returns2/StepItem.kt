/*
 * Renders one numbered return step as a list row with a nested content box. createHolder casts the
 * binding, wraps it in an OrderListRoute, and binds contentBox into binding.contentBox as a child.
 * It then applies highlight tints, the description, the step number and the title. inflateBinding
 * attaches the view only on request and tags its root with this item's hash code.
 */
package app.returns2

import app.pager.Box
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.setBackgroundTint
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.account.OrderListRoute
import app.richtext.ColorHex
import app.richtext.ColorResSpec
import app.ui.binding.V2ItemReturnStepBinding
import app.views.setHtmlText
import app.views.visible
import com.misavo.android.R

class StepItem(
    val contentBox: Box,
    val highlighted: Boolean,
    val description: String?,
    val step: String,
    val title: String
): BaseItem<Any>(), ReturnStepView {

    override val layoutId = R.layout.v2_item_return_step

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // The binding must be a V2ItemReturnStepBinding, or the cast throws.
        binding as V2ItemReturnStepBinding

        val presenter = OrderListRoute(this, activity, fragment, binding)
        // The content box is bound into its own nested binding and becomes a child of the returned
        // holder.
        val cb = contentBox.bindInto(activity, fragment, binding.contentBox)
        presenter.children.add(cb)

        val tvStepNumber = binding.tvStepNumber

        // Only highlighted steps get tints; otherwise the layout's own backgrounds stay.
        if (highlighted) {
            // container view
            setBackgroundTint(binding.root, ColorResSpec(R.color.gravel))
            // text view
            setBackgroundTint(tvStepNumber, ColorHex())
        }

        // A present description is parsed as HTML; a null one hides the view rather than showing
        // empty text.
        if (description != null) {
            binding.tvDescription.setHtmlText(Html.fromHtml(description))
        } else {
            binding.tvDescription.visible(false)
        }
        tvStepNumber.text = step
        binding.tvTitle.text = title

        return presenter
    }

    override fun bindView(view: View): Any {
        return V2ItemReturnStepBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): Any {
        // Attaching happens by hand and only when attachToRoot is true, and then root must be
        // non-null.
        val view = layoutInflater.inflate(layoutId, root, false)
        if (attachToRoot) root!!.addView(view)
        val binding = V2ItemReturnStepBinding.bind(view)
        binding.root.setTag(hashCode())
        return binding
    }
}
