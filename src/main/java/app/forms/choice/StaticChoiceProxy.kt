package app.forms.choice

import app.delegate.ChoiceDefaults
import app.forms.choice.ChoiceView.ChoiceItem
import app.richtext.ColorSpec

/**
 * 单一选项选择菜单。
 *
 * @param valueView 数据值到显示文本的转换
 * @param itemFn 数据值到选项附加内容的转换
 * @param enableFn 数据值到选项标记的转换
 * @param allowEmpty 是否允许空选择
 * @param selectedMessage 选中后的消息
 */
class StaticChoiceProxy<D>(
    label: String? = null,
    initialChoices: List<D> = emptyList(),
    valueView: ((D) -> String)?,
    itemFn: ((D) -> ColorSpec?)? = null,
    enableFn: ((D) -> Boolean)? = null,
    allowEmpty: Boolean = false,
    selectedMessage: ((D) -> Unit)? = null
) : BaseChoiceProxy<D, ChoiceView>(valueView, null, itemFn, enableFn, selectedMessage) {

    /**
     * Items are built through toItem, so the valueView, itemFn and enableFn converters apply to
     * them. A picked index outside choices sets the value to null.
     */
    val delegate = ChoiceDefaults
        .factory()
        .createStaticChoiceView(
            label,
            {
                setValue(choices.getOrNull(it))
                // As a picked value reaches ActionDispatcher kind 5: recorded first, then handed to actionFn.
                choices.getOrNull(it)?.let { value -> actionFn?.invoke(value) }
            },
            initialChoices.mapTo(ArrayList<ChoiceItem>(initialChoices.size)) { toItem(it) },
            true,
            allowEmpty
        )

    override fun getDelegate(): ChoiceView = delegate

    // The initial choices are the ones a picked index refers to (the delegate's items were made from them).
    init {
        initChoices(initialChoices)
    }
}
