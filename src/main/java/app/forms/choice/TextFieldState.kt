package app.forms.choice

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.TextView
import app.forms.choice.ChoiceView.ChoiceItem
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import di.ViewUtils

/**
 * A choice field (drop-down or auto-complete): its hint, its choices, the chosen one, whether it is enabled or
 * hidden, and the text its field shows. The holders a subclass makes are wired to that state by [registerHolder];
 * a choice picked in the drop-down goes to [selectedLiveData] as its index in the choices.
 */
abstract class TextFieldState(
    val hint: String?,
    private val selectedLiveData: ((Int) -> Unit)?,
    choicesInitial: ArrayList<ChoiceItem>,
    enabledInitial: Boolean?,
    val numeric: Boolean
) : BaseItem<Any>(), ChoiceView {

    val itemsState = LiveDataDelegate<List<ChoiceItem>>(choicesInitial)
    val selectedState = LiveDataDelegate<ChoiceItem?>(null)
    val enabledState = LiveDataDelegate(enabledInitial)
    val updatingState = LiveDataDelegate(false)
    val hiddenState = LiveDataDelegate<Boolean?>(null)
    val inputTextState = LiveDataDelegate<String?>(null)

    override fun setItems(items: ArrayList<ChoiceItem>) = itemsState.setValue(items)

    override fun setSelected(item: ChoiceItem?) = selectedState.setValue(item)

    override fun setEnabled(enabled: Boolean?) = enabledState.setValue(enabled)

    override fun setUpdating(updating: Boolean) = updatingState.setValue(updating)

    override fun setHidden(hidden: Boolean?) = hiddenState.setValue(hidden)

    override fun setInputText(text: String?) = inputTextState.setValue(text)

    override fun getEnabled(): Boolean? = enabledState.data

    override fun getSelected(): ChoiceItem? = selectedState.data

    override fun getItems(): List<ChoiceItem> = itemsState.data

    /** Shows this field's state in [holder] now and at each change, and reports the choices picked there. */
    fun registerHolder(holder: ChoiceAdapterHolder<*>) {
        holder.container.hint = hint
        val field = holder.autoComplete
        holder.observe(itemsState) { items ->
            val item = LayoutInflater.from(holder.context).inflate(holder.layout, null)
            val layout = if (item is TextView) holder.layout else android.R.layout.simple_list_item_1
            field.setAdapter(ArrayAdapter(holder.context, layout, items.map { it.text }))
        }
        field.setOnItemClickListener { parent, _, position, _ ->
            val text = parent.getItemAtPosition(position)
            val index = itemsState.data.indexOfFirst { it.text == text }
            if (index >= 0) selectedLiveData?.invoke(index)
        }
        holder.observe(selectedState) { showText(holder, it?.inputText ?: "") }
        holder.observe(inputTextState) { text -> text?.let { showText(holder, it) } }
        holder.observe(enabledState) { enabled -> enabled?.let { holder.container.isEnabled = it } }
        holder.observe(hiddenState) { hidden -> hidden?.let { ViewUtils.setVisible(holder.container, !it) } }
        holder.observe(updatingState) { holder.container.isEnabled = !it && enabledState.data != false }
    }

    /** Writes the field's text without reporting it as typed and without opening the drop-down. */
    private fun showText(holder: ChoiceAdapterHolder<*>, text: String) {
        holder.isUpdatingText = true
        holder.autoComplete.setText(text, false)
        holder.isUpdatingText = false
    }
}

/** An auto-complete choice field: it tells whether its typed text may be restored, and opens its list on demand. */
interface ChoiceState : ChoiceView {
    fun canRestore(): Boolean

    fun notifyChanged()
}
