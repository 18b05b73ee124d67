package app.feed

import app.factory.Box
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TitledBoxBinding
import com.misavo.android.R
import di.setOnTap

/**
 * A nested box under a title, with an optional subtitle and detail line. The box's holder is a
 * child of this item's holder; onTap may be null, leaving the row without a click action.
 */
class TitledBoxItem(
    private val box: Box,
    private val subtitle: String?,
    private val onTap: (() -> Unit)?,
    private val detail: String?,
    private val title: String
) : BaseItem<TitledBoxBinding>() {

    override val layoutId: Int get() = R.layout.item_titled_box

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: TitledBoxBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children().add(box.attach(activity, fragment, binding.box))
        binding.title.text = title
        binding.subtitle.showOrHide(subtitle)
        binding.detail.showOrHide(detail)
        binding.root.setOnTap(onTap)
        return holder
    }

    private fun TextView.showOrHide(value: String?) {
        text = value
        visibility = if (value == null) View.GONE else View.VISIBLE
    }

    override fun bindView(view: View): TitledBoxBinding = TitledBoxBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): TitledBoxBinding {
        val binding = TitledBoxBinding.inflate(layoutInflater, group, attach)
        binding.root.tag = hashCode()
        return binding
    }
}
