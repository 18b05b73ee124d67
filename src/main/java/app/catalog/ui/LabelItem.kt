/*
 * Shows one label string in the title_textview layout through SingleTextBinding2, whose root is
 * the TextView itself, and wraps the binding in a ParametersRoute holder. The label is set once
 * when the holder is made.
 */
package app.catalog.ui

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.account.ParametersRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding2

class LabelItem(val label: String) : BaseItem<ViewBinding>(), StateSource {

    override val layoutId = R.layout.title_textview

    override fun bindView(view: View): ViewBinding {
        return SingleTextBinding2.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        hasViewGroup: Boolean
    ): ViewBinding {
        return SingleTextBinding2.inflate(layoutInflater, viewGroup, hasViewGroup).apply {
            // The root TextView is the whole view here, so it carries the tag.
            rootView.tag = this@LabelItem.hashCode()
        }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<*> {
        // Any other binding type throws ClassCastException. bindView and inflateBinding only
        // produce SingleTextBinding2, and they must stay in step with layoutId.
        binding as SingleTextBinding2
        return ParametersRoute(this, activity, fragment, binding).apply {
            // rootView is the TextView that also carries the tag, so the text is set on the whole
            // view.
            binding.rootView.text = label
        }
    }

}
