/*
 * Drives an editable auto-complete text field: it inflates the field's layout and builds an
 * AutoCompleteViewHolder for it. It also wires typing, focus and a drop-down signal into that
 * holder. Each keystroke reaches onInputText through a ChangeWatcher. Each notifyChanged call
 * emits on submitSignal, and every holder observing that signal opens its drop-down list.
 */
package app.forms.choice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ChoiceView.ChoiceItem
import app.livedata2.LifecycleStateFlow
import com.misavo.android.R
import app.pager.BindingHolder
import app.pager.HostActivity

/**
 * 自动补全文本输入。
 */
class AutoCompleteProxy(
    hint: String?,
    selectedLiveData: ((Int) -> Unit)?,
    choicesInitial: ArrayList<ChoiceItem>,
    enabledInitial: Boolean?,
    private val onInputText: (String) -> Unit,
    private val focusListener: ((Boolean) -> Unit)?
) : TextFieldState(hint, selectedLiveData, choicesInitial, enabledInitial, false), ChoiceState {

    override fun canRestore() = false
    override val layoutId: Int = R.layout.text_input_choice
    val submitSignal = LifecycleStateFlow<Unit>(false)

    /**
     * Replaces the change notice with an emission on submitSignal, so each call opens the list in
     * the holders observing it.
     */
    override fun notifyChanged() {
        submitSignal.emit(Unit)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): TextFieldView {
        // The view is inflated unattached and added by hand, so with attachToRoot true the parent
        // must be non-null or the !! throws.
        val view = layoutInflater.inflate(
            R.layout.text_input_choice,
            parent,
            false
        )
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val binding = TextFieldView.bind(view)
        // The root is tagged with this proxy's hashCode().
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View) = TextFieldView.bind(view)

    override fun createHolder(
        activity: HostActivity,
        owner: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        val textFieldView = binding as TextFieldView
        val holder = AutoCompleteViewHolder(this, activity, owner, textFieldView)
        registerHolder(holder)

        val watcher = ChangeWatcher(holder, onInputText)
        // Removes any watcher the holder already carries before adding the new one, so each
        // keystroke reaches onInputText once.
        holder.watcher?.let {
            holder.autoComplete.removeTextChangedListener(it)
        }
        holder.autoComplete.addTextChangedListener(watcher)
        holder.watcher = watcher
        // Without a focusListener, no focus listener is set on the field.
        focusListener?.let { listener ->
            holder.autoComplete.setOnFocusChangeListener { _, hasFocus -> listener(hasFocus) }
        }
        holder.observe(submitSignal) {
            holder.autoComplete.showDropDown()
        }
        return holder
    }
}
