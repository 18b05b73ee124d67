/*
 * Hosts the address-edit page in a content-panel layout and combines a tab bar, a dialog and a
 * loader into one EditAddressView presenter. It reports ready while its MainScreen is in the
 * current screen stack and busy while the dialog has a state. Bindings are inflated unattached,
 * optionally added to the container, then bound, and the root is tagged with this screen's
 * hashCode.
 */
package app.screens

import com.misavo.android.R
import app.pager.BindingHolder
import com.misavo.android.BaseActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseScreen3
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.VisibleScreen
import app.tabs.TabBar
import app.ui.ScreenDialog
import app.ui.binding.ContentPanelBinding
import io.buffers.ListLoaderFactory
// The main view's contract, which this view names MainViewModel (app.screens.MainViewModel is the main repository).
import app.pager.ScreenViewModel as MainViewModel

class EditAddressScreen(
    override val visibilityListener: MainScreen,
    val bottomNav: TabBar,
    val dialog: ScreenDialog,
    val loader: VisibleScreen,
    val onActionUp: ListLoaderFactory,
) : BaseScreen3<ContentPanelBinding>(), MainViewModel {

    override val layoutId = R.layout.content_panel

    /** The main view is ready once its main screen stands on its stack. */
    override fun isReady(): Boolean = visibilityListener in DefaultScreenState.instance.currentState.screens

    /** The main view is busy while something modal (its dialog) covers it. */
    override fun isBusy(): Boolean = dialog.state != null

    override fun checkDependencies() {
        bottomNav
        dialog
        loader
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ContentPanelBinding,
    ): EditAddressView {
        // Each widget is attached to its own part of the binding and added to the presenter in
        // this order: tab bar, dialog, loader.
        val presenter = EditAddressView(this, activity, fragment, binding)
        var widget: BindingHolder<*>
        widget = bottomNav.attach(activity, fragment, binding.section.root)
        presenter.widgets().add(widget)
        // The dialog gets Unit instead of a view, so it is not tied to any part of the panel
        // layout.
        widget = dialog.attach(activity, fragment, Unit)
        presenter.widgets().add(widget)
        widget = loader.attach(activity, fragment, binding.content.root)
        presenter.widgets().add(widget)
        return presenter
    }

    override val activityClass: Class<*> get() = BaseActivity::class.java

    /**
     * Returns the same MainScreen that isReady looks for in the screen stack.
     */
    fun host(): PausableHost = visibilityListener

    override fun bindView(view: View): ContentPanelBinding = ContentPanelBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ContentPanelBinding {
        // Always inflates with attachToRoot false and adds the view by hand, so bindView sees the
        // bare inflated root either way.
        val root = layoutInflater.inflate(layoutId, container, false)
        if (attachToRoot) {
            // Throws if attachToRoot is true with a null container. createBinding avoids this by
            // passing false.
            container!!.addView(root)
        }
        val binding = bindView(root)
        // Tags the root with this screen's hashCode, so the view can be matched back to the screen
        // that inflated it.
        binding.root.setTag(hashCode())
        return binding
    }

    override fun createBinding(inflater: LayoutInflater): ContentPanelBinding {
        return inflateBinding(inflater, null, false)
    }

    fun layoutResId(): Int = layoutId
}
