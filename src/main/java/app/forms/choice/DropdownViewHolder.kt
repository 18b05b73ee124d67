package app.forms.choice

import androidx.fragment.app.Fragment
import com.misavo.android.R
import app.pager.HostActivity

class DropdownViewHolder(
    override val proxy: DropdownProxy,
    activity: HostActivity,
    owner: Fragment?,
    binding: ComboSizePresenter
) : ChoiceAdapterHolder<ComboSizePresenter>(proxy, activity, owner, binding, binding.root, binding.autoComplete, R.layout.size_picker_item) {

    /**
     * An inputType of 0 (TYPE_NULL) plus a disabled field keep the text from being edited by
     * typing.
     */
    /** The field's proxy, as the popup-dismiss listener names it (it closes the list there). */
    @JvmField
    val dropdownField: DropdownProxy = proxy

    init {
        autoComplete.apply {
            isEnabled = false
            inputType = 0
        }
    }

}
