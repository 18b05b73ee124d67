/*
 * Up to three stacked texts (over-title, title, subtitle) for a return detail list. createHolder
 * sets the title's alignment, then passes each nullable string to ButtonUtils.setTextOrHide for
 * its own view.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ThreeTextBinding
import app.views.ButtonUtils

class TitleItem2(
    private val alignment: TextAlignment,
    private val overTitle: String?,
    private val subTitle: String?,
    private val title: String?
) : BaseItem<Any>(), ReturnDetailView {

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // Throws ClassCastException for a binding not produced by this item's bindView or
        // inflateBinding.
        binding as ThreeTextBinding
        val holder = BindingHolder(this, activity, fragment, binding)
        // Alignment applies to the title only. TEXT_START and TEXT_END follow the text's
        // direction, so END sits on the left for right-to-left text.
        binding.tvTitle.textAlignment =
            when (this@TitleItem2.alignment) {
                TextAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
                TextAlignment.END -> View.TEXT_ALIGNMENT_TEXT_END
                TextAlignment.START -> View.TEXT_ALIGNMENT_TEXT_START
            }
        ButtonUtils.setTextOrHide(binding.tvOverTitle, overTitle)
        ButtonUtils.setTextOrHide(binding.tvSubTitle, subTitle)
        ButtonUtils.setTextOrHide(binding.tvTitle, title)
        return holder
    }

    override val layoutId: Int get() =
        2131558522

    override fun bindView(view: View): ThreeTextBinding =
        ThreeTextBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ThreeTextBinding = ThreeTextBinding.inflate(
        layoutInflater,
        parent,
        attachToParent
    ).also {
        // Tags the root with this item's hash code, linking the view back to the item.
        it.root.tag = hashCode()
    }

}
