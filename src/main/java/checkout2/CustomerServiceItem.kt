/*
 * Renders a customer-service contact block as a pager item. inflateBinding or bindView yields a
 * DialogActionsBinding, and createHolder casts the binding back to that type. It then fills button
 * labels, box visibility and click handlers from the constructor values. The header section is
 * bound into the holder's item list, and release passes cleanup on to the header.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.click.ClickListener
import app.lookbook.ActionLambda
import app.lookbook.ViewModelAction
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.DialogActionsBinding
import app.view.onClickListener
import app.view.setVisibleColl
import com.misavo.android.R

class CustomerServiceItem(
    val header:SectionHeader,
    val emailBtnLabel:String,
    val emailBoxVisible:Boolean,
    val onTapEmail:ClickListener,
    val onTapProductReturnPolicy:ActionLambda,
    val onTapWhatsApp:() -> Unit,
    val rootVisible:Boolean,
    val whatsAppBtnLabel:String,
    val whatsAppBoxVisible:Boolean,
)
    :BaseItem<Any>()
    ,ContactItem
{
    // The binding must come from this item's bindView or inflateBinding, or the cast fails.
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ) = (viewBinding as DialogActionsBinding).run {

        ParametersRoute(
            this@CustomerServiceItem,
            activity,
            fragment,
            this
        ).also {

            // The header is bound into its own view and its holder is added to this holder's
            // items.
            it.items() += this@CustomerServiceItem.header.bindHeader(activity, fragment, this@run.header)
            btnMail.text = emailBtnLabel
            boxEmail.setVisibleColl(emailBoxVisible)
            btnMail.onClickListener(onTapEmail, true, 500L)
            btnReturnPolicy.onClickListener(onTapProductReturnPolicy, true, 500L)
            btnWhatsApp.onClickListener(onTapWhatsApp, true, 500L)
            root.setVisibleColl(rootVisible)
            btnWhatsApp.text = whatsAppBtnLabel
            boxWhatsapp.setVisibleColl(whatsAppBoxVisible)
        }
    }

    // inflateBinding names the same layout directly instead of reading this field, so both places
    // must change together.
    override val layoutId = R.layout.layout_delivery_company

    override fun bindView(view: View) = DialogActionsBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) = layoutInflater.inflate(R.layout.layout_delivery_company, parent, false)
        .run {
            // The view is inflated unattached and added only on request, and parent must then be
            // non-null or the !! throws.
            if (attachToRoot) {parent!!.addView(this)}
            DialogActionsBinding.bind(this).also {
                it.root.tag = this@CustomerServiceItem.hashCode()
            }
        }

    // Only the header is released here; the other fields are plain values and callbacks.
    override fun release() {
        header.release()
    }
}
