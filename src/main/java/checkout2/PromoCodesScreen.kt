/*
 * Basket screen over a ListScreenBinding inflated from R.layout.dialog_basket. createHolder
 * attaches every child screen to its part of the layout, with the alert and bottom sheet attached
 * with Unit instead of a view. It returns an InteractionHelper that also receives the list's
 * RecyclerController. Button state and confirm taps pass through two observable holders that the
 * helper observes. So setButtonEnabled and onConfirm only record state here, and it reaches the
 * views through the helper.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.BaseActivity
import com.misavo.android.R
import app.components.ActionBarVC
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.lookbook.ViewModelAction
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerController
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.BottomSheet
import app.ui.InputAlertProxy
import app.ui.SnackBar
import app.ui.binding.ListScreenBinding
import di.ViewUtils

/**
 * Hosts the promo code list, action bar, alert, bottom sheet, command button, loader and snackbar.
 * Each is attached in createPresenter and released in release.
 */
class PromoCodesScreen(
    override val visibilityListener: Basket,
    private val actionBar: ActionBarVC,
    private val alert: InputAlertProxy,
    private val bottomSheet: BottomSheet,
    private val commandButton: ButtonProxy,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val snack: SnackBar,
    private val onTapToPromoCodes: ViewModelAction,
) : BaseScreen3<ListScreenBinding>(), BasketScreenView {
    /**
     * Observable backing for the button flag; the property below delegates to it, so each write to
     * promoCodesButtonVisible is published to observers.
     */
    private val promoCodesVisible = LiveDataDelegate(false)

    private var promoCodesButtonVisible: Boolean by promoCodesVisible
    private val clickEvents = LifecycleStateFlow<Unit>(false)

    override val layoutId = R.layout.dialog_basket

    override fun release() {
        actionBar.release()
        alert.release()
        bottomSheet.release()
        commandButton.release()
        list.release()
        loader.release()
        snack.release()
    }

    override val activityClass get() = BaseActivity::class.java


    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    override fun bindView(view: View) = ListScreenBinding.bind(view)

    /**
     * This only stores the value; the observer set up in createHolder passes it on to the helper's
     * own setButtonEnabled.
     */
    override fun setButtonEnabled(value: Boolean) {
        promoCodesButtonVisible = value
    }

    /** The basket's loader shows while the logic works on the cart. */
    override fun setLoading(loading: Boolean) {
        loader.setVisible(loading)
    }

    /**
     * The emitted Unit reaches the helper's confirm through the observe call in createHolder.
     */
    override fun onConfirm() {
        clickEvents.emit(Unit)
    }

    override fun createHolder(
        activity: HostActivity,
        fm: Fragment?,
        binding: ListScreenBinding,
    ): InteractionHelper {
        // The cast requires list.attach to return a RecyclerController, or it throws
        // ClassCastException. The same controller goes to the helper's constructor and into its
        // children.
        val listController = list.attach(activity, fm, binding.list) as RecyclerController
        return InteractionHelper(this, activity, fm, binding, listController).apply {
            children().add(listController)
            children().add(actionBar.attach(activity, fm, binding.actionBar))
            children().add(alert.attach(activity, fm, Unit))
            children().add(bottomSheet.attach(activity, fm, Unit))
            children().add(commandButton.attach(activity, fm, binding.commandButton))
            children().add(loader.attach(activity, fm, binding.emptyState.root))
            children().add(snack.attach(activity, fm, binding.root))

            // Tapping the footer runs onTapToPromoCodes with the same 500L interval used for the
            // other screens' buttons.
            ViewUtils.setDebouncedClick(binding.footer.root, onTapToPromoCodes, true, 500L)

            // Inside apply, this is the InteractionHelper, so both observers call the helper's
            // methods, not this screen's.
            observe(promoCodesVisible, this::setButtonEnabled)
            observe(clickEvents, this::confirm)
        }
    }

    /**
     * The view is inflated unattached and added by hand only when attachToRoot is true, and root
     * must then be non-null; createBinding passes null and false.
     */
    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ListScreenBinding {
        val view = inflater.inflate(layoutId, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }
        return bindBinding(view)
    }

    /**
     * The root view is tagged with this screen's hashCode, linking the view back to this screen
     * instance.
     */
    private fun bindBinding(view: View): ListScreenBinding {
        return ListScreenBinding.bind(view).also { binding ->
            binding.root.setTag(hashCode())
        }
    }
}
