/*
 * Header row with an observable open flag. createHolder attaches the nested presenter to its
 * sub-binding and makes the header call expandedChange on a debounced click. It shows the chevron
 * only when such a callback exists. It also observes openState, so the holder reacts whenever open
 * is assigned.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.network.SwitchedFunction1
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter
import app.ui.binding.FullWidthTextBinding
import com.misavo.android.R
import di.ViewUtils

class ExpandableHeaderItem
    (val returnMapRelayItem: AddressFormPresenter,
     val expandedChange: (() -> Unit)?,
     open: Boolean) : BaseItem<Any>(), ExpandableView {

    // open is read and written through this delegate, so setting it notifies the observer
    // registered in createHolder.
    val openState = LiveDataDelegate(open)
    override var open: Boolean by openState
    override val layoutId: Int = R.layout.full_width_text

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        val relayItemBinding = binding as FullWidthTextBinding
        // This cast is unchecked. The holder is only ever used with the FullWidthTextBinding
        // passed in.
        val viewHolder =
            ScreenPagerAdapter(this, activity, fragment, relayItemBinding) as BindingHolder<FullWidthTextBinding>
        viewHolder.children()
            .add(returnMapRelayItem.attach(activity, fragment, relayItemBinding.returnMapRelayItem))
        val relayBinding = relayItemBinding.returnMapRelayItem
        ViewUtils.setDebouncedClick(
                relayBinding.header, expandedChange, true,
                500L
        )
        // The chevron appears only when expandedChange is non-null, that is, only when a tap can
        // do something.
        ViewUtils.setVisible(relayBinding.chevron, expandedChange != null)
        viewHolder.observe(openState, SwitchedFunction1(25, viewHolder))
        return viewHolder
    }

    override fun bindView(view: View): Any {
        val headerBinding = FullWidthTextBinding.bind(view)
        return headerBinding
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        // The view is inflated detached and added by hand only when attachToParent is true. A null
        // group in that case throws on !!.
        val inflate = layoutInflater.inflate(R.layout.full_width_text, group, false)
        if (attachToParent) {
            group!!.addView(inflate)
        }
        val headerBinding = FullWidthTextBinding.bind(inflate)
        val hashCode = hashCode()
        headerBinding.rootLayout.tag = hashCode
        return headerBinding
    }



}
