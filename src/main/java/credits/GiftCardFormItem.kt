package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.forms.choice.InputItemProxy
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.ObserverDispatcher
import app.pager.PausableHost
import app.pager.VisibleScreen
import app.ui.InputAlertProxy
import app.ui.binding.ProductActionCallbacks
import com.misavo.android.BaseActivity

/**
 * Form screen with an alert, card number, email, loader and verify button. Every child attached in
 * createHolder is released in release, in the same order.
 */
class GiftCardFormItem(
    override val visibilityListener: GiftCardsScreen,
    private val alert: InputAlertProxy,
    private val cardNumber: InputItemProxy,
    private val email: InputItemProxy,
    private val loader: VisibleScreen,
    private val verify: ButtonProxy
) : BaseScreen3<ProductActionCallbacks>(), GiftCardsContract {
    /**
     * Starts null. amountCard reads through this delegate, and each holder made in createHolder
     * observes it.
     */
    private val amountCardState = LiveDataDelegate<String?>(null)
    val amountCard: String? by amountCardState
    override val layoutId = 2131558626

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachRoot: Boolean
    ): ProductActionCallbacks {
        val binding = ProductActionCallbacks.inflate(layoutInflater, root, attachRoot)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ProductActionCallbacks
    ): GiftCardFieldsItem {
        return GiftCardFieldsItem(this, activity, fragment, binding).apply {
            // The alert is attached with Unit instead of a view. Every other child gets its own
            // sub-layout of the binding.
            holders().add(this@GiftCardFormItem.alert.attach(activity, fragment, Unit))
            holders().add(this@GiftCardFormItem.cardNumber.attach(activity, fragment, binding.cardNumberLayout.root))
            holders().add(this@GiftCardFormItem.email.attach(activity, fragment, binding.emailLayout.root))
            holders().add(this@GiftCardFormItem.loader.attach(activity, fragment, binding.loaderLayout.root))
            holders().add(this@GiftCardFormItem.verify.attach(activity, fragment, binding.verify))
            observe(amountCardState, ObserverDispatcher(21, this))
        }
    }

    /**
     * Keep this in step with createHolder: every child attached there must be released here.
     */
    override fun release() {
        this.alert.release()
        this.cardNumber.release()
        this.email.release()
        this.loader.release()
        this.verify.release()
    }


    override fun bindView(view: View): ProductActionCallbacks {
        return ProductActionCallbacks.bind(view)
    }

    override fun getBindingClass(): Class<*> {
        return BaseActivity::class.java
    }
}
