/*
 * Inflates and binds a title row from fragment_title_row: the holder writes the title into the
 * binding's title view, and each inflated root is tagged with this item's hash code.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.R
import app.pager.BaseItem
import app.pager.HostActivity
import app.pager.BindingHolder
import app.ui.binding.TitleRowBinding
import app.wishlist.ScreenViewModelFactory

class ReturnTitleRow(val title: String) : BaseItem<TitleRowBinding>(), DetailView {
    override val layoutId: Int = R.layout.fragment_title_row
    override fun bindView(view: View) = TitleRowBinding.bind(view)

    /**
     * Sets the title while the holder is created; apply returns the factory itself as the holder.
     */
    override fun createHolder(activity: HostActivity, vc: Fragment?, binding: TitleRowBinding): BindingHolder<*> = ScreenViewModelFactory(this, activity, vc, binding).apply {
        binding.title.text = title
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleRowBinding {
        val binding = TitleRowBinding.inflate(layoutInflater, parent, attachToParent)
        binding.root.tag = hashCode()
        return binding
    }
}
