/*
 * List row showing a command number, an optional refund amount and a refund mode. createHolder
 * fills the binding once, when the holder is made, and returns it wrapped. Taps on the command
 * group run onCommandTap through a throttled listener set to 500L.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ListTextBinding
import app.wishlist.ScreenViewModelFactory
import com.misavo.android.R
import di.ViewUtils

class CommandNumberItem(
    val commandNumber: String,
    val onCommandTap: () -> Unit,
    val refundAmount: String?,
    val refundMode: String) :
        BaseItem<Any>(), CommandNumberProxy {
    override val layoutId: Int = R.layout.list_text

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // This cast relies on inflateBinding and bindView, which both produce a ListTextBinding.
        val relayItemBinding = binding as ListTextBinding
        val viewHolder = ScreenViewModelFactory(this, activity, fragment, relayItemBinding)
        relayItemBinding.labelThree.text = commandNumber
        ViewUtils.setThrottledClickListener(relayItemBinding.commandGroup, onCommandTap, true, 500L)
        val labelOne = relayItemBinding.refundAmount
        // When refundAmount is null, the text is not touched, but the amount and its title are
        // both hidden.
        if (refundAmount != null) labelOne.text = refundAmount
        ViewUtils.setVisible(relayItemBinding.refundAmountTitle, refundAmount != null)
        ViewUtils.setVisible(labelOne, refundAmount != null)
        relayItemBinding.labelFour.text = refundMode
        return viewHolder
    }

    override fun bindView(view: View): Any = ListTextBinding.bind(view)
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): Any {
        // The view is inflated detached and added by hand only when attachToParent is true. A null
        // group in that case throws on the !! call.
        val inflate = layoutInflater.inflate(R.layout.list_text, group, false)
        if (attachToParent) {
            group!!.addView(inflate)
        }
        val listBinding = ListTextBinding.bind(inflate)
        val hashCode = hashCode()
        listBinding.rootLayout.tag = hashCode
        return listBinding
    }

}
