/*
 * Top-level returns screen that owns a framed layout holding an action bar, a bottom loader, a
 * screen stack and a stepper. createHolder hands off to createPresenter, which builds a WebScreen
 * and binds each of the four items into its slot of the binding. It also adds each bound item as a
 * child, routes the back press to the callback the flow supplies, and subscribes the WebScreen to
 * the event flows. openUrl, showToast and copyToClipboard only emit on those flows, so the
 * WebScreen subscribed in createPresenter is what opens links, shows toasts and copies text.
 * onResume forwards to the four items in a fixed order.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.components.ActionBarVC
import app.livedata2.LifecycleStateFlow
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.ScreenStack
import app.pager.StackState
import app.pager.VisibleScreen
import app.ui.binding.FramePlayerBinding
import app.ui.binding.RootBinding
import com.misavo.screens.account.returns.CreateReturnViewModel
import delivery.stepper.StepperItemDelegate

class ReturnsScreen2(
    override val visibilityListener
    : CreateReturnViewModel,
    val actionBar: ActionBarVC,
    val loader: VisibleScreen,
    val stack: StackState,
    val stepper: StepperItemDelegate
): BaseScreen3<FramePlayerBinding>(),
    DialogView
{
    // These are the event payloads for the flows below; of the three, only
    // OpenExternalNavigatorData carries data, namely the URL that openUrl receives.
    class VisibilityEvent()
    data class OpenExternalNavigatorData(
        val url: String)
    class StepEvent()

    // The binding comes from this screen's inflateBinding or createBinding.
    override fun createHolder(
        activity: HostActivity,
        lifeCtx: Fragment?,
        binding: FramePlayerBinding
    ): BaseScreen2<*> =
        createPresenter(
            activity,
            lifeCtx,
            binding
        )

    // The view is inflated unattached and is added to parent by hand only when attachToParent is
    // true, which needs a non-null parent. The root's tag is set to this screen's hashCode.
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FramePlayerBinding =
        layoutInflater.inflate(
            layoutId,
            parent,
            false
        ).also {
            if (attachToParent) { parent!!.addView(it) }
        }.run {
            FramePlayerBinding.bind(this).apply { root.tag = this@ReturnsScreen2.hashCode() }
        }

    override fun bindView(view: View) = FramePlayerBinding.bind(view)

    override val activityClass get() = com.misavo.android.BaseActivity::class.java

    // Passes no parent, so the returned binding's root is not attached to any view.
    override fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater, null, false)

    // Resumes the action bar, loader, stack and stepper in that order.
    override fun onResume() {
        actionBar.onResume()
        loader.onResume()
        stack.onResume()
        stepper.onResume()
    }

    fun createPresenter(
        activity: HostActivity,
        lifeCtx: Fragment?,
        binding: FramePlayerBinding
    ): WebScreen {

        val pager =
            WebScreen(
                this,
                activity,
                lifeCtx,
                binding
            )
        // While the view shows, a back press goes to the flow (setOnBackPressed) instead of closing the screen.
        activity.onBackPressedDispatcher.addCallback(pager.lifecycleHolder, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is created enabled, so a back press is consumed even while
                // onBackPressed is still null, and then nothing runs. The field is read at press
                // time, so a later setOnBackPressed call takes effect without registering again.
                onBackPressed?.invoke()
            }
        })

        // Each item's bindTo result joins the WebScreen's children; the same pattern repeats for
        // the loader, the stack and the stepper.
        binding.actionBar.let { headerBar ->
            actionBar.bindTo(
                activity,
                lifeCtx,
                headerBar
            ).also {
                pager.children().add(
                    it)
            }
        }
        binding.bottomLayout.let { bcv ->
            loader.bindTo(
                activity,
                lifeCtx,
                bcv.root
            ).also {
                pager.children().add(it) }
        }
        binding.stack.let { ccv ->
            stack.bindTo(
                activity,
                lifeCtx,
                ccv
            ).also {
                pager.children().add(it) }
        }
        binding.stepper.let { rvb ->
            stepper.bindTo(
                activity,
                lifeCtx,
                rvb
            ).also {
                pager.children().add(it) }
        }
        pager.onEvent(visibilityEvents) { args ->
            TODO()
        }
        // Toasts and copies to the clipboard asked of the view are done by the WebScreen.
        pager.onEvent(toastEvents) { pager.showToast(it.message, it.long) }
        pager.onEvent(clipboardEvents) { pager.copyToClipboard(it.label, it.content, it.onCopied) }
        // openUrl emits here, and the WebScreen opens the URL carried in the event.
        pager.onEvent(externalLinks) {
            pager.openUrl(it.url)
        }
        pager.onEvent(stepEvents) { args ->
            TODO()
        }

        return pager
    }

    override fun showError(message: String, showDialog: Boolean) {
        TODO("Not yet implemented")
    }

    override fun openUrl(url: String) {
        externalLinks.emit(OpenExternalNavigatorData(url))
    }

    override fun showDialog(title: String?, message: String, onDismissAction: () -> Unit) {
        TODO("Not yet implemented")
    }

    val externalLinks
            : LifecycleStateFlow<
        OpenExternalNavigatorData> = LifecycleStateFlow(false)
    override val layoutId: Int =
        2131558523
    val visibilityEvents
            : LifecycleStateFlow<
        VisibilityEvent> = LifecycleStateFlow(false)
    val stepEvents: LifecycleStateFlow<StepEvent?> = LifecycleStateFlow(false)

    /** What a back press runs while this view shows (the flow's treatBack), none until the flow sets it. */
    private var onBackPressed: (() -> Unit)? = null

    // Replaces any earlier callback; only the latest one runs on the next back press.
    override fun setOnBackPressed(onBack: () -> Unit) {
        onBackPressed = onBack
    }

    data class ToastData(val message: String, val long: Boolean)

    // onCopied travels with the data so that the WebScreen's copyToClipboard can call it.
    data class ClipboardData(val label: String?, val content: String, val onCopied: (() -> Unit)?)

    val toastEvents: LifecycleStateFlow<ToastData> = LifecycleStateFlow(false)

    val clipboardEvents: LifecycleStateFlow<ClipboardData> = LifecycleStateFlow(false)

    // Like openUrl, these go through a flow; the WebScreen built in createPresenter does them.
    override fun showToast(message: String, long: Boolean) {
        toastEvents.emit(ToastData(message, long))
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        clipboardEvents.emit(ClipboardData(label, content, onCopied))
    }
}
