/*
 * A list item showing one fixed label. When tapped, it runs the WebCallbackAction it was given;
 * its holder is an AddressViewModelFactory.
 */
package screens.shop

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.returns2.AddressViewModelFactory
import app.screens.WebCallbackAction
import app.ui.binding.TextViewBinding
import di.setDebouncedClick

class LabelItem(val label: String, val onTap: WebCallbackAction) : BaseItem<Any>(), OptionsSubView {
    override val layoutId: Int get() {
        return R.layout.text_view
    }

    /**
     * Inflates detached, adds the root by hand only when attachToParent is true, and tags it with
     * this item's hash code.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
        val root = layoutInflater.inflate(R.layout.text_view, parent, false)
        if (attachToParent) parent?.addView(root)
        return TextViewBinding.bind(root).also {
            it.root.setTag(this.hashCode())
        }
    }

    override fun bindView(view: View): Any {
        return TextViewBinding.bind(view)
    }

    /**
     * The Any binding must be a TextViewBinding or the cast fails. The label and tap are set once
     * here, as the holder is created.
     */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, any: Any): BindingHolder<*> {
        val binding = any as TextViewBinding
        val holder = AddressViewModelFactory(this, activity, fragment, binding)
        binding.textView.text = label
        binding.root.setWebTap(onTap)
        return holder
    }

}
