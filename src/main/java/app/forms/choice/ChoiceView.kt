/*
 * Declares what a choice widget offers its proxy: replacing the item list, selecting one item, and
 * setting the enabled, hidden, updating and input-text states. ChoiceItem pairs a raw value with
 * its list text, enabled flag, extra content, and the input text shown once it is picked.
 */
package app.forms.choice

import app.pager.WebViewController
import app.richtext.ColorSpec

interface ChoiceView : WebViewController {

    /**
     * 设置选择项列表。
     */
    fun setItems(items: ArrayList<ChoiceItem>)

    /**
     * 设置当前选中项；null 表示无选中项。
     */
    fun setSelected(item: ChoiceItem?)

    fun setEnabled(enabled: Boolean?)

    /**
     * @param updating true=正在更新；false=无指示
     */
    fun setUpdating(updating: Boolean)

    /**
     * @param hidden true=隐藏 widget；false=显示
     */
    fun setHidden(hidden: Boolean?)
    fun setInputText(text: String?)

    fun getEnabled(): Boolean?
    
    fun getSelected(): ChoiceItem?

    fun getItems(): List<ChoiceItem>

    /**
     * @property inputText 选择后输入框显示的文本
     */
    class ChoiceItem(val value: Any?, val text: String, val enabled: Boolean,
        val content: ColorSpec?, val inputText: String
    )

}
