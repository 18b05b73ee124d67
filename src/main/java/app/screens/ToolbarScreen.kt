/*
 * Describes the delivery-address screen: it inflates activity_delivery_address into a CardBinding,
 * and createHolder wraps that binding in an AddressFormProxyScreen. It then attaches the action
 * bar, alert, dropdown, loader and validate button to their views and adds each result to the
 * holder's children. The visibility listener also serves as the pausable host.
 */
package app.screens

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.components.ActionBarVC
import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.ui.InputAlertProxy
import app.ui.binding.CardBinding
import com.misavo.android.BaseActivity

class ToolbarScreen(
    override val visibilityListener: SelectCountryViewModel,
    val actionBar: ActionBarVC,
    val alert: InputAlertProxy,
    val combo: DropdownProxy,
    val loader: VisibleScreen,
    val validateButton: ButtonProxy,
) : BaseScreen3<CardBinding>(), WebScreenRouter {

    override fun createHolder(activity: HostActivity, lifecycleOwner: androidx.fragment.app.Fragment?, root: CardBinding): AddressFormProxyScreen {
        val screen = AddressFormProxyScreen(this, activity, lifecycleOwner, root)
        // Each child is attached to its own view in the binding; the alert gets Unit because it
        // has no view here.
        screen.children().add(actionBar.attach(activity, lifecycleOwner, root.actionBar))
        screen.children().add(alert.attach(activity, lifecycleOwner, Unit))
        screen.children().add(combo.attach(activity, lifecycleOwner, root.combo))
        screen.children().add(loader.attach(activity, lifecycleOwner, root.emptyBinding.root))
        screen.children().add(validateButton.attach(activity, lifecycleOwner, root.validateButton))
        return screen
    }
    override fun bindView(view: View): CardBinding = CardBinding.bind(view)
    override fun validateFields() {}
    override val layoutId: Int get() = R.layout.activity_delivery_address
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override val pausableHost get() = visibilityListener

    /**
     * Builds the binding with no container, so the view is attached nowhere.
     */
    override fun createBinding(inflater: LayoutInflater): CardBinding =
        inflateBinding(inflater, null, false)

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean): CardBinding {
        // The inflater is always told not to attach; the view is added to the container only when
        // attach is true and a container is given.
        val root = layoutInflater.inflate(R.layout.activity_delivery_address, container, false)
        if (attach) container?.addView(root)
        return CardBinding.bind(root).apply {
            // The root layout is tagged with this descriptor's hash code.
            rootLayout.setTag(this@ToolbarScreen.hashCode())
        }
    }

}

/** The country selection's view as its holder (AddressFormProxyScreen) names it. */
typealias AddressFormProxy = ToolbarScreen
