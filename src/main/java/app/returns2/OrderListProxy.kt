/*
 * Builds and wires the order-list screen for the return-select layout. The host inflates or binds
 * a ListBinding, and the createHolder overloads turn it into an OrderListPresenter.
 * createPresenter attaches the orderList screen as a child bound to binding.orderList and
 * subscribes the presenter to noItemBoxVisible. setBackEnabled writes into that live value so
 * every subscribed presenter gets the update. refreshOrders passes straight through to orderList.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.dispatch2.LambdaDispatcher
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.ui.binding.ListBinding
import com.misavo.android.BaseActivity
import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel
import com.misavo.android.R

class OrderListProxy(
    override val visibilityListener: CreateReturnSelectOrderViewModel,
    val orderList: RecyclerScreen
): BaseScreen3<Any>(), CartUrl {

    /**
     * Starts false; setBackEnabled writes it, and each presenter made by createPresenter observes
     * it.
     */
    val noItemBoxVisible = LiveDataDelegate<Boolean>(false)

    override val layoutId = R.layout.v2_activity_return_select

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BaseScreen2<*> {
        // The binding must be a ListBinding; any other type throws ClassCastException.
        return createPresenter(activity, fragment, binding as ListBinding)
    }

    override fun bindView(view: View): Any {
        return ListBinding.bind(view)
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    override fun setBackEnabled(enabled: Boolean) {
        // The flag goes into noItemBoxVisible, with the property reference passed along, and
        // reaches presenters through their observation.
        noItemBoxVisible.setValue(enabled, this::noItemBoxVisible)
    }

    fun createPresenter(
        activity: HostActivity, fragment: Fragment?, binding: ListBinding
    ): OrderListPresenter {
        val presenter = OrderListPresenter(
            proxy = this,
            binding = binding,
            activity = activity,
            fragment = fragment
        )
        // The shared orderList screen is bound into the nested orderList binding and becomes a
        // child of this presenter.
        val orderListHolder = orderList.bindInto(activity, fragment, binding.orderList)
        presenter.children.add(orderListHolder)

        // Subscribing here is what delivers later setBackEnabled values to this presenter through
        // the dispatcher.
        presenter.observe(
            noItemBoxVisible,
            LambdaDispatcher(23, presenter)
        )
        return presenter
    }

    override fun refreshOrders() {
        orderList.requestRefresh()
    }

    /**
     * ViewBinding overload with the same rule: anything but a ListBinding fails the cast.
     */
    fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewBinding
    ): BaseScreen2<*> {
        return createPresenter(activity, fragment, binding as ListBinding)
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        // Inflates with no parent and nothing attached, so the caller places the view.
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): ListBinding {
        // Inflation never attaches by itself; the view is added by hand only when asked, and then
        // root must be non-null or the !! throws.
        val view = layoutInflater.inflate(layoutId, root, false).apply {
            if (attachToRoot) {
                root!!.addView(this)
            }
        }
        return ListBinding.bind(view).apply {
            // Tags the root view with this proxy's hash code.
            this.root.setTag(this@OrderListProxy.hashCode())
        }
    }
}
