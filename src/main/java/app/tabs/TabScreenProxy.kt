/*
 * Defines the screen drawn from the tab_screen layout for one tab. It inflates that layout,
 * creates a TabScreenFragment for it and nests the StackState's view inside the binding's stack
 * container. It cannot be opened as a standalone screen, because activityClass throws.
 */
package app.tabs

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.ScreenStack
import app.pager.StackState
import databinding.TabScreenBinding

internal class TabScreenProxy(
    override val visibilityListener: TabScreen,
    private val stack: StackState
) : BaseScreen3<TabScreenBinding>(), SettingsCache {
    override val layoutId: Int = R.layout.tab_screen

    override val activityClass: Class<*> get() = error("This Screen must not be used as single screen")


    override fun bindView(view: View) = TabScreenBinding.bind(view)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TabScreenBinding {
        // Inflates the view unattached and adds it by hand, so attachToParent set to true requires
        // a non-null parent, or parent!! throws.
        val view = layoutInflater.inflate(R.layout.tab_screen, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return TabScreenBinding.bind(view)
    }

    override fun createBinding(inflater: LayoutInflater): TabScreenBinding =
        inflateBinding(inflater, null, false)

    override fun createHolder(
        activity: HostActivity,
        parentFragment: Fragment?,
        binding: TabScreenBinding
    ): TabScreenFragment {
        return TabScreenFragment(
            proxy = this,
            activity = activity,
            parentFragment = parentFragment,
            binding = binding
        ).also {
            // The stack's view is created with binding.stack as its parent view and registered as
            // a child of the holder.
            it.children().add(
                stack.createView(
                    activity = activity,
                    parentFragment = parentFragment,
                    parentView = binding.stack
                )
            )
        }
    }

    /**
     * Delegates post-construction setup to the StackState that backs this tab.
     */
    override fun postConstruct() {
        stack.postConstruct()
    }
}
