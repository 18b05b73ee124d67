/*
 * A list item that shows a fixed pair of strings in a two-text row, with the key as the title and
 * the value as the subtitle. The holder fills both texts once, when it is created.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.pager.BaseItem
import app.pager.HostActivity
import app.pager.WebViewController
import app.ui.binding.LinearTwoTextBinding
import com.misavo.android.R

class KeyValueItem(private val key: String, private val value: String) : BaseItem<LinearTwoTextBinding>(),
    WebViewController {
    override val layoutId = R.layout.linear_two_text

    override fun createHolder(
        navigator: HostActivity,
        navHost: Fragment?,
        viewBinding: LinearTwoTextBinding
    ): OrderListRoute {
        // The texts are set inside apply on the new holder, so each holder gets them once. Key and
        // value are read-only, so they never change afterwards.
        return OrderListRoute(this, navigator, navHost, viewBinding).apply {
            viewBinding.titleText.setText(this@KeyValueItem.key)
            viewBinding.subtitleText.setText(this@KeyValueItem.value)
        }
    }

    override fun bindView(view: View): LinearTwoTextBinding {
        return LinearTwoTextBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): LinearTwoTextBinding {
        val binding = LinearTwoTextBinding.inflate(layoutInflater, group, attach)
        // The root view is tagged with this item's hashCode, which ties the inflated view to this
        // item instance.
        binding.root.tag = hashCode()
        return binding
    }
}
