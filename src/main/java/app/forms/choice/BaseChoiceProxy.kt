package app.forms.choice

import app.forms.choice.ChoiceView.ChoiceItem
import app.pager.CoroutineLauncher
import app.richtext.ColorSpec

/**
 * 单元素选择 Proxy 基类。
 *
 * @param V 子类 delegate 实现的接口类型，必须是 [ChoiceView] 的子类型。
 * @param valueView 数据值到向用户显示值的转换
 * @param formatText 数据值到录入文本的转换（默认等于显示值）
 * @param itemFn 数据值到选项附加内容的转换
 * @param enableFn 数据值到选项标记的转换
 * @param selectedMessage 选中后的消息
 */
abstract class BaseChoiceProxy<D, V : ChoiceView>(private val valueView: ((D) -> String)?,
    private val formatText: ((D) -> String)?, private val itemFn: ((D) -> ColorSpec?)?,
    private val enableFn: ((D) -> Boolean)?,
    private val selectedMessage: ((D) -> Unit)?
) : CoroutineLauncher<V>() {

    /** The choice field this proxy drives (made by [app.delegate.ChoiceDefaults]). */
    abstract fun getDelegate(): V

    override val proxy: V
        get() = getDelegate()

    /** What runs once a value is chosen ([selectedMessage]); null when nothing does. */
    val actionFn: ((D) -> Unit)?
        get() = selectedMessage

    /** Records [value] as the chosen one (the field shows it); [actionFn] is not run. */
    fun select(value: D?) {
        setValue(value)
    }

    var choices: List<D> = emptyList()
        private set
    private var value: D? = null

    /** The chosen value (null while none is). */
    val currentValue: D?
        get() = value

    /** Sets the choices a picked index refers to when the field's items were already made from them. */
    protected fun initChoices(choices: List<D>) {
        this.choices = choices
    }

    fun setChoices(choices: List<D>) {
        this.choices = choices
        getDelegate().setItems(choices.mapTo(ArrayList<ChoiceItem>(choices.size)) { toItem(it) })
    }

    /**
     * Selecting always clears the updating indicator. A null value selects the existing item whose
     * value is null, or nothing if there is no such item. A non-null value gets a new item from
     * toItem instead of one looked up in the list.
     */
    fun setValue(value: D?) {
        this.value = value
        getDelegate().setUpdating(updating = false)
        val item = if (value == null) {
            getDelegate().getItems().find { it.value == null }
        }
        else {
            toItem(value)
        }
        getDelegate().setSelected(item)
    }

    /**
     * Each field falls back in turn. With no converters, value 5 gives text "5", enabled false, no
     * content and inputText "5".
     */
    fun toItem(value: D): ChoiceItem {
        val text = valueView?.invoke(value) ?: value.toString()
        return ChoiceItem(value, text,
            enableFn?.invoke(value) ?: false, itemFn?.invoke(value),
            formatText?.invoke(value) ?: text
        )
    }
}
