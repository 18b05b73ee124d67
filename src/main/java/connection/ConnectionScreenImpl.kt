/*
 * Page model of the connection screen. It holds the background image URL as an observable delegate
 * and a flow of custom-tab requests, and it builds the holder for the shared player-controls
 * layout. createHolder creates the loader's view, labels the three buttons, wires their debounced
 * taps and then starts observing the background URL and collecting custom-tab events.
 * openCustomTab opens nothing itself; it only emits an event, and the holder's collector acts on
 * it.
 */
package connection

import app.pager.BindingHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding.PlayerControlsBinding
import app.deeplink.UriFactoryTask
import di.ViewUtils
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.VisibleScreen
import app.image.ImageTapHandler
import app.serialization.SerializerFactory
import com.misavo.android.BaseActivity

class ConnectionScreenImpl(
    override val visibilityListener: ConnectionScreen,
    private val loader: VisibleScreen,
    private val fullscreen: Boolean,
    private val onTapConnect: ImageTapHandler,
    private val onTapContinue: UriFactoryTask,
    private val onTapCreateAccount: SerializerFactory
) : BaseScreen3<ViewBinding>(),
    AuthenticationBusinessImpl {

    /**
     * The template reads BackendUrl's value once, when the model is built, and later changes to
     * that value do not reach this URL.
     */
    val backgroundImageUrlDelegate = LiveDataDelegate("${network.BackendUrl.value}image/upload/v1690297152/evergreen_media/login_shop.jpg")

    val backgroundImageUrl: String by backgroundImageUrlDelegate

    data class OpenCustomTabData(val url: String)

    private val customTabEvents = LifecycleStateFlow<OpenCustomTabData>(false)

    fun createHolder(
        activity: HostActivity,
        fragmentToLink: Fragment?,
        binding: PlayerControlsBinding
    ): ConnectionScreenHolder {

        return ConnectionScreenHolder(this, activity, fragmentToLink, binding).apply {

            // The loader view is built inside the binding's includeBinding and kept in
            // visibleStates.
            visibleStates.add(loader.createView(activity, fragmentToLink, binding.includeBinding.root))

            // The tertiary (continue) button shows only when the screen is fullscreen.
            ViewUtils.setVisible(binding.tertiaryButton, fullscreen)
            // The buttons' labels (the layout is shared with the video controls, which show none).
            binding.primaryButton.setText(com.misavo.android.R.string.account_connectionSignIn)
            binding.secondaryButton.setText(com.misavo.android.R.string.account_connectionCreateAccount)
            binding.tertiaryButton.setText(com.misavo.android.R.string.account_connectionContinue)
            // Each tap is debounced by 500 ms, and the tertiary button and the image button share
            // onTapContinue, so both do the same thing.
            ViewUtils.setDebouncedClick(binding.primaryButton, onTapConnect, true, 500L)
            ViewUtils.setDebouncedClick(binding.tertiaryButton, onTapContinue, true, 500L)
            ViewUtils.setDebouncedClick(binding.imageButton, onTapContinue, true, 500L)
            ViewUtils.setDebouncedClick(binding.secondaryButton, onTapCreateAccount, true, 500L)

            // ConnectionLambda kind 0 loads each URL it receives into this holder's imageView.
            bindBackground(backgroundImageUrlDelegate, ConnectionLambda(0, this))
            collectCustomTab(customTabEvents, CallbackDispatcher(25, this))

        }

    }

    /**
     * This override casts the binding, so a binding of any other type throws ClassCastException.
     */
    override fun createHolder(
        activity: HostActivity,
        fragmentToLink: Fragment?,
        binding: ViewBinding
    ): BindingHolder<*> = createHolder(activity, fragmentToLink, binding as PlayerControlsBinding)

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override val layoutId: Int = 2131558513

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): PlayerControlsBinding {
        // The view is always inflated detached and then added by hand, so the container must be
        // non-null whenever attachToRoot is true.
        val view = inflater.inflate(2131558513, container, false)
        if (attachToRoot) {
            container!!.addView(view)
        }
        return PlayerControlsBinding.bind(view).also {
            // The root is tagged with this model's hash code, but views bound through bindView get
            // no tag.
            it.root.tag = hashCode()
        }
    }

    override fun bindView(view: View): PlayerControlsBinding = PlayerControlsBinding.bind(view)

    override fun createBinding(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    override fun verifyLoader() {
    }

    override fun openCustomTab(url: String) {
        // The holder's collectCustomTab receives this event.
        customTabEvents.emit(OpenCustomTabData(url))
    }

}
