/*
 * Binds one credit row into the info_row layout: it inflates the binding, then createHolder fills
 * the four texts and the check icon and colours them by highlighted before returning the holder.
 */
package credits

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.InfoRowBinding
import di.ViewUtils

class CreditRow(val amount: String, val code: String, val expiration: String, val checked: Boolean, val label: String, val highlighted: Boolean) : BaseItem<Any?>(), RowBinder {
    override val layoutId = R.layout.`info_row`

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): Any? {
        val b = InfoRowBinding.inflate(layoutInflater, group, attachToRoot)
        b.root.tag = hashCode()
        return b
    }

    override fun bindView(view: View) = InfoRowBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any?): BindingHolder<*> {
        // The binding must be an InfoRowBinding, as inflateBinding returns; any other type fails
        // the cast.
        val b = binding as InfoRowBinding
        val holder = OrderListRoute(this, activity, fragmentManager, b)
        // The amount and code go to the first and third texts, and the expiration and label go to
        // the second and fourth.
        b.firstText.text = amount
        b.thirdText.text = code
        ViewUtils.setVisible(b.ivCheckIcon, checked)
        // Highlighted rows get red labels and black values; otherwise all four texts are black60.
        val labelColor = activity.getColor(if (highlighted) R.color.red else R.color.black60)
        val valueColor = activity.getColor(if (highlighted) R.color.black else R.color.black60)
        b.fourthText.setTextColor(labelColor)
        b.secondText.setTextColor(labelColor)
        b.firstText.setTextColor(valueColor)
        b.thirdText.setTextColor(valueColor)
        b.secondText.text = expiration
        b.fourthText.text = label
        return holder
    }
}
