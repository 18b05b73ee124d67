/*
 * Renders one returnable product row with a checkbox and a reason dropdown. createHolder casts the
 * binding to ReasonItemBinding, attaches the dropdown's own holder, and wraps both in a
 * DismissablePresenter that lists the dropdown holder among its handlers. The checked flag lives
 * in a LiveDataDelegate, so the presenter is told of changes after binding. The selectable flag
 * decides whether the checkbox and dropdown accept input, and which foreground the row shows.
 */
package app.returns2

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ReasonItemBinding
import com.misavo.android.R
import device.ViewUtils
import app.forms.choice.DropdownProxy
import app.forms.choice.DropdownViewHolder
import images.ImageLoader
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.serialization.SerializerFactory

class ReasonItem(
    val reasonCombo: DropdownProxy,
    private val color: String,
    private val imageUrl: String,
    private val label: String,
    private val onTap: SerializerFactory,
    private val price: String,
    private val selectable: Boolean,
    private val size: String
) : BaseItem<Any>(), CheckableView {
    /**
     * Observable store behind checked; createHolder subscribes the presenter to it, so writes to
     * checked reach the bound view.
     */
    private val checkedState = LiveDataDelegate(false)
    override val layoutId = R.layout.reason_item
    override var checked by checkedState

    /** The checked state as the row's tap (SerializerFactory kind 12) reads it. */
    fun isChecked(): Boolean = checked

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        val b = binding as ReasonItemBinding

        val reasonHolder = reasonCombo.attachHolder(activity, fragment, b.reasonCombo) as DropdownViewHolder

        val presenter = DismissablePresenter(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = b,
            combo = reasonHolder
        )
        // The dropdown holder joins the presenter's handlers, so it is handled together with the
        // row rather than on its own.
        presenter.handlers.add(reasonHolder)

        b.colorText.text = color
        ImageLoader.load(b.ivImage, imageUrl, null)
        b.labelText.text = label
        ViewUtils.setOnTap(view = b.root, onTap = onTap)
        b.priceText.text = price
        ViewUtils.setEnabled(view = b.checkbox, enabled = selectable)
        ViewUtils.setEnabled(view = b.reasonCombo, enabled = selectable)

        val context = presenter.context
        // Selectable rows take the theme's selectableItemBackground as foreground, resolved to a
        // resource id through TypedValue.
        if (selectable) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            b.root.foreground = context.getDrawable(outValue.resourceId)
        } else {
            // Non-selectable items are covered by a translucent overlay
            b.root.foreground = ColorDrawable(context.getColor(R.color.mat_white_opacity70))
        }

        b.sizeText.text = size

        // Each later change of checked is forwarded to the presenter's onCheckedChanged.
        presenter.observe(checkedState) { checked -> presenter.onCheckedChanged(checked) }

        return presenter
    }

    override fun bindView(view: View): Any {
        return ReasonItemBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachRoot: Boolean
    ): Any {
        // The same manual attach as the other items: the layout is inflated unattached and added
        // by hand only when attachRoot is true, and the root is tagged with this item's hash code.
        val layout = layoutInflater.inflate(layoutRes, viewGroup, false)

        if (attachRoot) {
            viewGroup!!.addView(layout)
        }

        val binding = ReasonItemBinding.bind(layout)

        val layoutResId = hashCode()
        binding.root.setTag(layoutResId)

        return binding
    }
}
