/*
 * Plain linear container item: it inflates or binds the linear root layout and wraps the binding
 * in an AboutRoute2 holder, adding no children and setting no content itself.
 */
package cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.account.AboutRoute2
import app.ui.binding.LinearRootBinding

class LayoutItem : BaseItem<Any>(), LayoutBinder {
    @LayoutRes
    override val layoutId: Int = 2131558841

    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any): BindingHolder<*> {
        // Throws ClassCastException if the binding is not a LinearRootBinding.
        val binding = binding as LinearRootBinding
        return AboutRoute2(this, activity, fragmentManager, binding)
    }

    override fun bindView(view: View): Any = LinearRootBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        val binding = LinearRootBinding.inflate(layoutInflater, group, attachToParent)
        // Tags the root with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }
}
