/*
 * Defines a base for form text inputs that builds a subclass binding, sets up its edit text, and
 * links observable state to it. createHolder gets the binding from createBinding first, since
 * every later step works on that binding's edit text. It then applies the length limit,
 * editor-action handling, input type, focus listener and a text watcher. Last, it registers an
 * observer for each state holder and for the clear signal, so later property writes and fireClear
 * calls reach the bound view.
 */
package app.forms.choice

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType as TextInputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.actions.SignalObserver
import app.dispatch.FocusDispatcher
import app.dispatch2.ActionHandler
import app.dispatch2.LambdaDispatcher
import app.editing.EmptyEditorActionListener
import app.editing.SwitchEditorActionListener
import app.feed.DispatchFunction
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.network.SwitchedFunction1
import app.pager.ActionDispatcher
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ObserverDispatcher
import callbacks.DispatchLambda

/**
 * A null maxLength adds no filter, a null onEditorAction installs the empty editor listener, and a
 * null inputType leaves the edit text's input type as it was.
 */
abstract class BaseTextInput<V : View>(
    val maxLength: Int?,
    val onEditorAction: DispatchFunction?,
    val onFocusChange: ((Boolean) -> Unit)?,
    val onInputText: (String) -> Unit,
    val inputType: CardFormView.InputType?,
    hint: String?,
) : BaseItem<V>(), CardFormView {

    /**
     * Each property below delegates to the state holder declared beside it, and createHolder
     * observes that holder, so assigning the property updates every bound view. Initial values are
     * enabled true, hidden false, hint from the constructor, and null for error, text and
     * showPassword.
     */
    val enabledState = LiveDataDelegate<Boolean?>(true)
    final override var enabled: Boolean? by enabledState

    val errorState = LiveDataDelegate<String?>(null)
    final override var error: String? by errorState

    val hiddenState = LiveDataDelegate<Boolean?>(false)
    final override var hidden: Boolean? by hiddenState

    val hintState = LiveDataDelegate<String?>(hint)
    final override var hint: String? by hintState

    val textState = LiveDataDelegate<String?>(null)
    final override var text: String? by textState

    val showPasswordState = LiveDataDelegate<Boolean?>(null)
    var showPassword: Boolean? by showPasswordState

    /**
     * Carries no value of its own; only emissions matter, and fireClear is the only sender here.
     */
    val clearSignal = LifecycleStateFlow<Unit>(false)

    final override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: V): BindingHolder<*> {

        // Shadows the view parameter, so every step below works on the subclass binding rather
        // than the raw view.
        val binding = createBinding(activity, fragmentManager, binding)

        maxLength?.let {
            val view = binding.getEditText()
            // Appends to the existing filters instead of replacing them; with maxLength 10, a
            // LengthFilter(10) is added after whatever the view already had.
            view.filters = view.filters + InputFilter.LengthFilter(it)
        }

        val view = binding.getEditText()
        if (onEditorAction != null) {
            // The done action is requested only when a handler exists; otherwise imeOptions keep
            // their current value.
            view.imeOptions = EditorInfo.IME_ACTION_DONE
            view.setOnEditorActionListener(SwitchEditorActionListener(onEditorAction))
        } else {
            // Still set when there is no handler, so a listener from an earlier bind of the same
            // view is replaced.
            view.setOnEditorActionListener(EmptyEditorActionListener())
        }

        inputType?.let {
            binding.getEditText().apply {
                // The when is an expression, so each CardFormView.InputType value needs its own
                // branch. Password and VisiblePassword both map to the password variation, and
                // UnmaskedPassword uses the visible-password variation; for example, Email gives
                // TYPE_CLASS_TEXT combined with the web email variation.
                setInputType(
                    when (it) {
                        CardFormView.InputType.Email -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                        CardFormView.InputType.Phone -> TextInputType.TYPE_CLASS_PHONE
                        CardFormView.InputType.Password, CardFormView.InputType.VisiblePassword -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_PASSWORD
                        CardFormView.InputType.Number -> TextInputType.TYPE_CLASS_NUMBER
                        CardFormView.InputType.NumberPassword -> TextInputType.TYPE_CLASS_NUMBER or TextInputType.TYPE_NUMBER_VARIATION_PASSWORD
                        CardFormView.InputType.MultilineText -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_MULTI_LINE
                        CardFormView.InputType.CapitalizedSentences -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        CardFormView.InputType.CapitalizedCharacters -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        CardFormView.InputType.Plain -> TextInputType.TYPE_CLASS_TEXT
                        CardFormView.InputType.UnmaskedPassword -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                )
                // Only VisiblePassword resets the typeface, and this happens after setInputType
                // has run.
                if (it == CardFormView.InputType.VisiblePassword) {
                    binding.getEditText().typeface = Typeface.DEFAULT
                }
            }
        }

        if (onFocusChange != null) {
            // When no callback is given, any focus listener already on the edit text stays in
            // place.
            binding.getEditText().setOnFocusChangeListener(FocusDispatcher(2, onFocusChange))
        }

        // Replace the watcher left from an earlier bind so input is reported only once.
        val watcher = InputTextWatcher(binding, onInputText)
        val previousWatcher = binding.textWatcher
        if (previousWatcher != null) {
            binding.getEditText().removeTextChangedListener(previousWatcher)
        }
        binding.getEditText().addTextChangedListener(watcher)
        // Stored on the binding so the next createHolder on the same binding can find and remove
        // it.
        binding.textWatcher = watcher

        // Observers are registered on the binding that is returned, so state changes reach this
        // holder.
        binding.observe(enabledState, LambdaDispatcher(4, binding))

        binding.observe(errorState, ObserverDispatcher(6, binding))
        binding.observe(hiddenState, ActionHandler(4, binding))
        binding.observe(hintState, ActionDispatcher(3, binding))
        binding.observe(textState, DispatchLambda(7, binding))
        binding.observe(showPasswordState, SwitchedFunction1(7, binding))
        binding.observe(clearSignal, SignalObserver(8, binding))
        return binding
    }

    /**
     * The returned binding must supply getEditText and the textWatcher slot that createHolder
     * uses.
     */
    abstract fun createBinding(activity: HostActivity, fragmentManager: Fragment?, view: V): ChoiceCarouselView<V>

    /**
     * Only emits; the clearing itself happens in the SignalObserver registered by createHolder for
     * each holder.
     */
    final override fun fireClear() {
        clearSignal.emit(Unit)
    }
}
