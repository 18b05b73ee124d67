/*
 * Shows one title string as a row on the label_pair layout. inflateBinding or bindView yields the
 * binding, and createHolder wraps it in a ParametersRoute holder and writes the text.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.LabelPairBinding
import com.misavo.android.R

class TitleRowItem(val title: String) : BaseItem<LabelPairBinding>(), PromoCodeField {

    override val layoutId: Int = R.layout.label_pair

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LabelPairBinding {
        val root = inflater.inflate(layoutId, parent, false)
        // The view is inflated detached. parent must be non-null when attachToParent is true, or
        // the !! throws.
        if (attachToParent) parent!!.addView(root)
        return LabelPairBinding.bind(root).apply { root.setTag(this@TitleRowItem.hashCode()) }
    }

    override fun bindView(view: View): LabelPairBinding = LabelPairBinding.bind(view)

    override fun createHolder(hostActivity: HostActivity, parentFragment: Fragment?, binding: LabelPairBinding): BindingHolder<*> {
        val holder = ParametersRoute(this, hostActivity, parentFragment, binding)

        // titleText is left empty, and the title is shown in subtitleText instead.
        binding.titleText.setText(null as String?)
        binding.subtitleText.setText(title)

        return holder
    }
}
