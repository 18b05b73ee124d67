package app.customisation

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.AboutRoute2
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.Box
import app.pager.HostActivity
import app.ui.binding.LinearLayoutTextBinding

class TitledLinesItem(private val lines: Box, private val title: String) : BaseItem<LinearLayoutTextBinding>(),
    Logger2 {
    override val layoutId: Int = R.layout.linear_layout_text

    override fun bindView(view: View) = LinearLayoutTextBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean) =
        LinearLayoutTextBinding.inflate(layoutInflater, group, attach).also { it.root.tag = hashCode() }

    override fun createHolder(
        hostActivity: HostActivity,
        fragmentManager: Fragment?,
        binding: LinearLayoutTextBinding
    ): BindingHolder<LinearLayoutTextBinding> {
        val holder = AboutRoute2(this, hostActivity, fragmentManager, binding)
        // The lines box is attached into binding.contentLayout, and its holder becomes a child of this
        // item's holder.
        holder.children += lines.attachTo(hostActivity, fragmentManager, binding.lines)
        // The title is reapplied on every attach.
        binding.titleText.text = this.title
        // The Java holder extends the raw BindingHolder; it holds this item's binding.
        @Suppress("UNCHECKED_CAST")
        return holder as BindingHolder<LinearLayoutTextBinding>
    }
}
