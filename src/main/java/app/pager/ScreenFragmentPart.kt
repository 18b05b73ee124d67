package app.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * What the fragments that show a screen share (FragmentScreen, SkBottomSheetDialog, app.ui.SkDialog): the screen of
 * the argument "SK_ARGUMENT_VIEW_KEY", its binding inflated, its holder created and released with the view.
 */
class ScreenFragmentPart(private val fragment: Fragment) {

    var holder: BindingHolder<*>? = null
        private set

    private var binding: Any? = null

    /** The screen of the "SK_ARGUMENT_VIEW_KEY" argument; null once it left the registry. */
    val screen: BaseScreen3<*>?
        get() = RegistryStore.getById(fragment.requireArguments().getLong(FragmentScreen.ARG_VIEW_KEY, -1L))

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        @Suppress("UNCHECKED_CAST")
        val screen = screen as BaseScreen3<Any?>? ?: return null
        val binding = screen.inflateBinding(inflater, container, false)
        this.binding = binding
        return (binding as? ViewBinding)?.root ?: binding as View
    }

    fun viewCreated() {
        @Suppress("UNCHECKED_CAST")
        val screen = screen as BaseScreen3<Any?>? ?: return
        holder = screen.createHolder(fragment.requireActivity() as HostActivity, fragment, binding)
        screen.postConstruct()
    }

    fun destroyView() {
        holder?.release()
        holder = null
        binding = null
    }
}
