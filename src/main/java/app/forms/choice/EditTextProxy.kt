/*
 * Backs a plain EditText form field on BaseTextInput and hands its bound EditText to an
 * EditTextViewHolder.
 */
package app.forms.choice

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.feed.DispatchFunction
import com.misavo.android.R
import app.pager.HostActivity

/**
 * A null onCreated is replaced by a no-op lambda, so the base class always receives a callback.
 */
class EditTextProxy @JvmOverloads constructor(choices: Int? = null, onAction: DispatchFunction? = null,
    onFormCreated: ((Any?) -> Unit)? = null, onCreated: ((Any?) -> Unit)? = null,
    opts: CardFormView.InputType? = null, html: String? = null
) : BaseTextInput<EditText>(choices, onAction, onFormCreated, onCreated ?: {}, opts, html) {
    override val layoutId: Int
        get() = R.layout.edit_text

    // Casts the binding to EditText and wraps it.
    override fun createBinding(activity: HostActivity, owner: Fragment?,
        binding: EditText
    ): ChoiceCarouselView<EditText> = EditTextViewHolder(this, activity, owner, binding as EditText)

}
