package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionBarVC
import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.ui.binding.ListScreenBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import di.ViewUtils

/**
 * The packaging step's view (PackagingViewModel): its action bar, its validate button, the list of the packaging's
 * articles with their options and the loader, laid out as the delivery step's list screen (ListScreenBinding); the
 * row at its foot skips the step, shown only when the step can be skipped.
 */
class PackagingStepView(
    private val screen: PackagingViewModel,
    private val actionBar: ActionBarVC,
    private val commandButton: ButtonProxy,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val canIgnore: Boolean,
    private val onTapIgnoreThisStep: UriCallbackTask
) : BaseScreen3<ListScreenBinding>(), BasketView {

    override val activityClass = BaseActivity::class.java
    override val visibilityListener: PausableHost
        get() = screen
    override val layoutId: Int
        get() = R.layout.fragment_box_product_summary

    /** The step's back action (the screen's ActionLambda, as its action bar's). */
    fun setRefreshCallback(action: () -> Any?) = setBackAction(action)

    override fun createHolder(
        activity: HostActivity,
        viewProvider: Fragment?,
        binding: ListScreenBinding
    ): PackagingStepHolder {
        val holder = PackagingStepHolder(this, activity, viewProvider, binding)
        holder.children().add(actionBar.attach(activity, viewProvider, binding.actionBar))
        holder.children().add(commandButton.attach(activity, viewProvider, binding.commandButton))
        holder.children().add(list.attach(activity, viewProvider, binding.list))
        holder.children().add(loader.attach(activity, viewProvider, binding.contentBinding.root))
        binding.footerBinding.statusText2.text = ServiceLocator.strings.context.getString(R.string.checkoutIgnoreStepLabel)
        ViewUtils.setDebouncedClick(binding.footerBinding.root, onTapIgnoreThisStep)
        ViewUtils.setVisible(binding.footerBinding.root, canIgnore)
        return holder
    }

    override fun bindView(view: View): ListScreenBinding = ListScreenBinding.bind(view)

    override fun createBinding(inflater: LayoutInflater): ListScreenBinding = inflateBinding(inflater, null, false)

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ListScreenBinding {
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        val binding = ListScreenBinding.bind(root)
        binding.root.setTag(hashCode())
        return binding
    }

    override fun release() {
        actionBar.release()
        commandButton.release()
        list.release()
        loader.release()
        super.release()
    }
}

/** The holder of the packaging step's view over its list screen binding. */
class PackagingStepHolder(
    override val proxy: PackagingStepView,
    activity: HostActivity,
    viewProvider: Fragment?,
    binding: ListScreenBinding
) : app.pager.BindingHolder<ListScreenBinding>(proxy, activity, viewProvider, binding)

/**
 * The packaging step's view, under the name the step makes it by (the release build's
 * UiFactory.createStepDeliveryView(visibilityListener, actionBar, commandButton, list, loader, canIgnore,
 * onTapIgnoreThisStep), moved aside with its view class that stands nowhere).
 */
internal fun UiFactory.createEditorialCard(
    screen: PackagingViewModel,
    actionBar: ActionBarVC,
    commandButton: ButtonProxy,
    list: TransitionHost,
    loader: VisibilityView,
    canIgnore: Boolean,
    onTapIgnoreThisStep: UriCallbackTask
): PackagingStepView = PackagingStepView(
    screen, actionBar, commandButton, list as RecyclerScreen, loader as VisibleScreen, canIgnore, onTapIgnoreThisStep
)

/** The packaging step's title (its action bar's), under the name the step reads it by. */
internal fun app.gallery.StringResources.createRetryPolicy(): String = context.getString(R.string.checkoutPackagingTitle)
