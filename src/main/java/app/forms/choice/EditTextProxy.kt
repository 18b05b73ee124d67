package app.forms.choice

import android.view.View
import android.widget.EditText
import androidx.fragment.app.j_2
import app.feed.DispatchFunction
import app.moncloa.ach317.R
import app.pager.HostActivity

/**
 * JvmOverloads lets Java callers leave out trailing arguments, which all default to null.
 */
class EditTextProxy @JvmOverloads constructor(choices: Int? = null, onAction: DispatchFunction<Any>? = null,
    onFormCreated: ((Any?) -> Unit)? = null, onCreated: ((Any?) -> Unit)? = null,
    opts: CardFormView.Options? = null, html: String? = null
) : BaseTextInput<View>(choices, onAction, onFormCreated, onCreated, opts, html), TextInputContract {
    override val layoutId: Int
        get() = R.layout.edit_text

    /**
     * The binding must be the EditText itself, or the cast fails.
     */
    override fun createBinding(activity: HostActivity, owner: j_2?,
        binding: View
    ): ChoiceCarouselView<EditText> = EditTextViewHolder(this, activity, owner, binding as EditText)

}
