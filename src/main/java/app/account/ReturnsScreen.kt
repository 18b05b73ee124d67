/*
 * Builds a list screen from three child screens (list, loader, returns button) and a
 * pull-to-refresh layout. Inflation goes through inflateBinding and bindView, and createHolder
 * then wires the binding into a ListScreenPresenter. Two boolean LiveDataDelegate fields hold the
 * screen's visibility state. setVisible and setBusy write them, and the presenter observes them to
 * update the views. The presenter also observes openExternalState.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import api.oms.PositionSerializerFactory
import app.dispatch2.LambdaDispatcher
import app.forms.choice.ButtonProxy
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.lookbook.ActionLambda
import app.pager.ActionDispatcher
import app.pager.BaseScreen3
import app.pager.FieldListener
import app.pager.HostActivity
import app.pager.ObserverDispatcher
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.binding.ConstraintListBinding2 as ConstraintListBinding
import com.misavo.android.BaseActivity
import di.setOnSafeClickListener

class ProductDetailScreenImpl(
    override val visibilityListener: VisibilityListener,
    val list: RecyclerScreen,
    val loader: VisibleScreen,
    private val returnsButton: ButtonProxy,
    private val onPullToRefresh: ActionLambda,
    private val onTabToEshop: PositionSerializerFactory,
) : BaseScreen3<ConstraintListBinding>(), RefreshListener {

    /**
     * Kept as a field separate from the property below so createHolder can observe the delegate
     * itself. Assigning boxBtnReturnsVisible writes through it and reaches that observer. It
     * starts false.
     */
    private val boxBtnReturnsVisibleDelegate = LiveDataDelegate(false)
    private var boxBtnReturnsVisible: Boolean by boxBtnReturnsVisibleDelegate

    /**
     * Written only by setBusy here, so a busy flag of true makes noItemBoxVisible true and
     * notifies the observer registered in createHolder.
     */
    private val noItemBoxVisibleDelegate = LiveDataDelegate(false)
    private var noItemBoxVisible: Boolean by noItemBoxVisibleDelegate

    val returnsNavigationState = LifecycleStateFlow<ErrorHolderItem>(false)

    /**
     * Of the three state flows, only this one is observed in createHolder.
     */
    val openExternalState = LifecycleStateFlow<OpenExternalNavigatorData>(false)

    val returnsActionState = LifecycleStateFlow<ReturnsActionState>(false)

    // Layout resource id of this screen
    override val layoutId: Int get() = 2131558725


    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): ConstraintListBinding = ConstraintListBinding.bind(view)

    override fun createBinding(inflater: LayoutInflater): ConstraintListBinding =
        inflateBinding(inflater, null, false)

    /**
     * Each child's attach result goes into the presenter's children list, so the presenter holds
     * them. The listeners and observers are registered after all three children are attached.
     */
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ConstraintListBinding
    ): ListScreenPresenter {
        return ListScreenPresenter(this, activity, fragment, binding).apply {
            children.add(list.attach(activity, fragment, binding.list))
            children.add(loader.attach(activity, fragment, binding.includedLayout.root))
            children.add(returnsButton.attach(activity, fragment, binding.returnsButton))

            // A pull on refreshLayout calls onPullToRefresh through a FieldListener bound to the
            // new presenter.
            binding.refreshLayout.setOnRefreshListener(FieldListener(this, onPullToRefresh))
            binding.btnToEshop.setOnSafeClickListener(onTabToEshop, true, 500L)

            observeDelegate(boxBtnReturnsVisibleDelegate, LambdaDispatcher(15, this))
            observeDelegate(noItemBoxVisibleDelegate, ObserverDispatcher(16, this))
            observeFlow(openExternalState, ActionDispatcher(12, this))
        }
    }

    override fun setBusy(busy: Boolean) {
        this.noItemBoxVisible = busy
    }

    override fun onExternalLink(url: String?, title: String, action: (() -> Unit)?) {
        throw NullPointerException()
    }

    override fun setVisible(visible: Boolean) {
        this.boxBtnReturnsVisible = visible
    }

    override fun release() {
        list.release()
        loader.javaClass
        returnsButton.javaClass
    }

    override fun setItemState(itemId: String, selected: Boolean) {
        throw NullPointerException()
    }

    /**
     * The view is always inflated without attaching, then added to container only when
     * attachToRoot is true. In that case container must be non-null, or the !! throws.
     * createBinding passes null and false, so it needs no container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): ConstraintListBinding {
        val view = inflater.inflate(getLayoutId(), container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }

        val binding = bindView(view)

        // The root view is tagged with this screen's hashCode, so the inflated view can be matched
        // to the screen instance that created it.
        binding.root.tag = hashCode()
        return binding
    }

    data object OpenExternalNavigatorData {
        override fun toString(): String {
            return "OpenExternalNavigatorData(url=null)"
        }
    }

    class ReturnsActionState

    class ErrorHolderItem
}
