/*
 * Describes the gift card form screen and links its five child proxies to parts of the form
 * layout. createHolder wraps the binding in a GiftCardFieldsItem, attaches the alert, the two
 * input proxies, the loader and the verify button to their views, and starts observing the amount
 * state. release releases the same five children in the same order. The amountCard value is read
 * through a LiveDataDelegate that starts as null.
 */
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
import app.ui.binding.GiftCardFormBinding
import com.misavo.android.BaseActivity

class GiftCardFormScreen(
    override val visibilityListener: GiftCardsScreen,
    private val alert: InputAlertProxy,
    private val cardNumber: InputItemProxy,
    private val email: InputItemProxy,
    private val loader: VisibleScreen,
    private val verify: ButtonProxy
) : BaseScreen3<GiftCardFormBinding>(), GiftCardsContract {
    /**
     * Backing state for amountCard, null until set; createHolder registers each new holder as an
     * observer of it.
     */
    private val amountCardState = LiveDataDelegate<String?>(null)
    val amountCard: String? by amountCardState
    override val layoutId = 2131558626

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachRoot: Boolean
    ): GiftCardFormBinding {
        val binding = GiftCardFormBinding.inflate(layoutInflater, root, attachRoot)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: GiftCardFormBinding
    ): GiftCardFieldsItem {
        return GiftCardFieldsItem(this, activity, fragment, binding).apply {
            // The alert has no view in this layout, so it is attached with Unit instead of a view.
            children().add(this@GiftCardFormScreen.alert.attach(activity, fragment, Unit))
            children().add(this@GiftCardFormScreen.cardNumber.attach(activity, fragment, binding.cardNumberLayout.root))
            children().add(this@GiftCardFormScreen.email.attach(activity, fragment, binding.emailLayout.root))
            children().add(this@GiftCardFormScreen.loader.attach(activity, fragment, binding.loaderLayout.root))
            children().add(this@GiftCardFormScreen.verify.attach(activity, fragment, binding.verify))
            observe(amountCardState, ObserverDispatcher(21, this))
        }
    }

    /**
     * Mirrors createHolder: each proxy attached there is released here.
     */
    override fun release() {
        this.alert.release()
        this.cardNumber.release()
        this.email.release()
        this.loader.release()
        this.verify.release()
    }


    override fun bindView(view: View): GiftCardFormBinding {
        return GiftCardFormBinding.bind(view)
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }
}
