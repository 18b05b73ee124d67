/*
 * A two-option radio item whose value is a Boolean?: optionA stands for false and optionB for
 * true. Taps reach onValueChanged through ToggleRadioListener, which reports whether optionB is
 * checked. Values set in code arrive through setSelected and are stored in a LiveDataDelegate. The
 * observer registered in createHolder then applies them to the buttons. The description text goes
 * to tvText through setDescription.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.R
import app.dispatch2.LambdaDispatcher
import app.extensions.setDescription
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.ui.binding.RadioGroupBinding

class RadioToggleItem(
    private val falseLabel: String,
    private val onValueChanged: CallbackDispatcher,
    private val description: String?,
    private val trueLabel: String
) :
    BaseItem<ViewBinding>(), BaseViewModel {

    @LayoutRes
    override val layoutId: Int = R.layout.item_radio_group

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> {
        return AddressFormPresenter(
            this,
            activity,
            fragment,
            (binding as RadioGroupBinding)).apply {
            binding.optionA.text = falseLabel
            binding.group.setOnCheckedChangeListener(
                ToggleRadioListener(
                    onValueChanged,
                    this
                )
            )
            binding.tvText.setDescription(this@RadioToggleItem.description)
            binding.optionB.text = trueLabel
            // A null value leaves the current checks as they are. For example, true checks
            // optionB, and the RadioGroup then unchecks optionA. The listener is installed above
            // before this observer, so a value set in code that changes the checked button also
            // reaches onValueChanged.
            observe(valueData, LambdaDispatcher { checked ->
                if (checked != null) {
                    (if (checked) binding.optionB else binding.optionA).isChecked = true
                }
            })
        }
    }


    override fun bindView(itemView: View): ViewBinding {
        return RadioGroupBinding.bind(itemView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ViewBinding {
        val binding = RadioGroupBinding.inflate(inflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Starts at null, which the observer ignores, so the buttons keep their inflated checked state
     * until setSelected gives a value.
     */
    private val valueData = LiveDataDelegate<Boolean?>(null)

    private var value: Boolean? by valueData

    override fun setSelected(selected: Boolean?) {
        value = selected
    }

}

/** The lambda form of the toggle's value observer, as this file calls it: CallbackDispatcher's (kind -1). */
private fun LambdaDispatcher(onValue: (Boolean?) -> Unit): (Any?) -> Any? = CallbackDispatcher(onValue)
