package app.forms.choice

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.pager.HostActivity
import com.google.android.material.textfield.TextInputLayout
import di.setVisible

/**
 * Holder of [FormInputImpl]: hint and error are shown by the text input layout, the text is typed in its edit text.
 */
class TextInputViewHolder(
    proxy: FormInputImpl,
    activity: HostActivity,
    owner: Fragment?,
    private val layout: TextInputLayout
) : ChoiceCarouselView<TextInputLayout>(proxy, activity, owner, layout) {

    override fun getEditText(): EditText = layout.editText!!

    /**
     * A null value leaves the current enabled state unchanged.
     */
    override fun setEnabled(value: Boolean?) {
        value?.let {
            layout.isEnabled = it
        }
    }

    override fun setHint(value: String?) {
        layout.hint = value
    }

    /**
     * A null value keeps the current visibility, and true hides the view.
     */
    override fun setHidden(value: Boolean?) {
        value?.let {
            view.setVisible(!it)
        }
    }

    /**
     * A null value clears the error shown on the field.
     */
    override fun setError(value: String?) {
        layout.error = value
    }
}
