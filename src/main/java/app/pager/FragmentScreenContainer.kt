package app.pager

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

internal class FragmentScreenContainer(
    proxy: ScreenBinder,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FrameLayout,
    val screens: Set<BaseScreen3<*>>
) : BindingHolder<FrameLayout>(proxy, activity, fragment, binding) {

    /** The frame the screens' fragments go in (the bound view). */
    val container: FrameLayout
        get() = binding

    init {
        // Only FragmentScreen instances are affected; other fragments held by this manager stay.
        val fragmentManager = fragmentManager()
        // Screen fragments left over from a previous instance are dropped in one transaction
        val oldFragments = fragmentManager.fragments
            .filterIsInstance<FragmentScreen>()
        // With no leftovers, no transaction is created.
        if (oldFragments.isNotEmpty()) {
            val transaction = fragmentManager.beginTransaction()
            oldFragments.forEach { transaction.remove(it) }
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * Shows [screen] in the container as a [FragmentScreen] (kept, detached, while another screen is shown); null
     * shows none.
     */
    fun onStateChanged(screen: BaseScreen3<*>?) {
        val fragmentManager = fragmentManager()
        if (binding.id == View.NO_ID) binding.id = View.generateViewId()
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filterIsInstance<FragmentScreen>()
            .filter { it.screen !== screen && !it.isDetached }
            .forEach { transaction.detach(it) }
        if (screen != null) {
            val tag = "SkScreen${screen.viewKey}"
            val shown = fragmentManager.findFragmentByTag(tag)
            if (shown != null) {
                transaction.attach(shown)
            } else {
                val fragment = FragmentScreen()
                fragment.arguments = Bundle().apply { putLong(FragmentScreen.ARG_VIEW_KEY, screen.viewKey) }
                transaction.add(binding.id, fragment, tag)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }
}

/** A screen a frame shows (any [BaseScreen3]), as CallbackDispatcher kind 0 names it. */
typealias FrameScreen = BaseScreen3<*>
