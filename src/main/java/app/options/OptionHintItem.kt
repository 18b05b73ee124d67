package app.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding5
import com.misavo.android.R

/**
 * A single line of hint text under a list of options. The binding root is the text view itself;
 * a null hint hides it.
 */
class OptionHintItem(private val hint: String?) : BaseItem<SingleTextBinding5>() {

    override val layoutId: Int get() = R.layout.single_text_5

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: SingleTextBinding5): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        binding.rootView.text = hint
        binding.rootView.visibility = if (hint == null) View.GONE else View.VISIBLE
        return holder
    }

    override fun bindView(view: View): SingleTextBinding5 = SingleTextBinding5.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): SingleTextBinding5 {
        val binding = SingleTextBinding5.inflate(layoutInflater, group, attach)
        binding.root.tag = hashCode()
        return binding
    }
}
