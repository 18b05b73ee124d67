/*
 * Applies a text field's enabled, hint, hidden and error states directly to its EditText.
 */
package app.forms.choice

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.pager.HostActivity
import di.setVisible

class EditTextViewHolder(
    proxy: EditTextProxy,
    activity: HostActivity,
    owner: Fragment?,
    private val editText: EditText
) : ChoiceCarouselView<EditText>(proxy, activity, owner, editText) {

    override fun getEditText(): EditText = editText

    /**
     * A null value leaves the enabled state unchanged.
     */
    override fun setEnabled(value: Boolean?) {
        value?.let {
            editText.isEnabled = it
        }
    }

    override fun setHint(value: String?) {
        editText.hint = value
    }

    /**
     * Hidden true passes false to setVisible, and null does nothing.
     */
    override fun setHidden(value: Boolean?) {
        value?.let {
            view.setVisible(!it)
        }
    }

    /**
     * Null clears any shown error.
     */
    override fun setError(value: String?) {
        editText.error = value
    }

}
