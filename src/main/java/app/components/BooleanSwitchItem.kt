package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch2.ActionHandler
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.text.setDefaultTextStyle
import app.ui.binding.RadioOptionsBinding
import com.misavo.android.R

class BooleanSwitchItem(
    val falseLabel: String,
    val onValueChanged: ActionHandler,
    val trueLabel: String
) : BaseItem<Any>(), RefreshView, ToggleView {
    /**
     * The value starts as true until setRefreshing changes it.
     */
    val valueState = LiveDataDelegate(true)
    private var value by valueState

    override fun setRefreshing(refreshing: Boolean) {
        value = refreshing
    }

    /** The switch's value as the forms hand it in as a [ToggleView] (the address form's switch): no value shows it off. */
    override fun setSelected(value: Boolean?) = setRefreshing(value == true)

    override val layoutId = 2131558845

    override fun bindView(view: View): Any = RadioOptionsBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any,
    ): BindingHolder<*> {
        val v = binding as RadioOptionsBinding

        val holder = BooleanSwitchHolder(this, activity, fragment, v)

        v.firstRadio.text = falseLabel
        // RadioGroup.check also notifies this listener, so values pushed through valueState reach
        // onValueChanged too.
        val listener = BooleanRadioListener(onValueChanged, holder)
        v.radioGroup.setOnCheckedChangeListener(listener)

        v.tvText.setDefaultTextStyle(null)
        v.secondRadio.text = trueLabel

        // Every later change to valueState re-checks a radio through this holder's observer: true is the second radio
        // (the true label's, which the listener reads back).
        holder.observe(valueState) { v.radioGroup.check(if (it) R.id.second_radio else R.id.first_radio) }
        return holder
    }

    /**
     * The view is always inflated detached and added by hand, so group must not be null when
     * attach is true.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        val view = layoutInflater.inflate(2131558845, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = RadioOptionsBinding.bind(view)
        // The root is tagged with this item's hashCode.
        binding.root.tag = hashCode()
        return binding
    }

    override fun clear() {
        throw NullPointerException()
    }
}
