package app.forms.choice

import android.view.View
import androidx.fragment.app.Fragment
import app.feed.DispatchFunction
import app.pager.HostActivity
import com.google.android.material.textfield.TextInputLayout
import com.misavo.android.R

/**
 * The screens' text field: a text input layout (layout text_input) around the edit text. UiFactory hands it out as
 * [FormInput]; the form screens take it as [InputItem], the gift card form as [InputItemProxy] and the titled
 * customisation item as [InputProxy]. JvmOverloads lets Java callers leave out trailing arguments.
 */
class FormInputImpl @JvmOverloads constructor(
    maxLength: Int? = null,
    onEditorAction: DispatchFunction? = null,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onInputText: (String) -> Unit = {},
    inputType: CardFormView.InputType? = null,
    hint: String? = null
) : BaseTextInput<TextInputLayout>(maxLength, onEditorAction, onFocusChange, onInputText, inputType, hint), FormInput {
    override val layoutId: Int
        get() = R.layout.text_input

    /**
     * The view must be the text input layout itself, or the cast fails.
     */
    override fun bindView(view: View): TextInputLayout = view as TextInputLayout

    override fun createBinding(activity: HostActivity, fragmentManager: Fragment?,
        view: TextInputLayout
    ): ChoiceCarouselView<TextInputLayout> = TextInputViewHolder(this, activity, fragmentManager, view)
}

typealias InputItem = FormInputImpl

typealias InputItemProxy = FormInputImpl

typealias InputProxy = FormInputImpl
