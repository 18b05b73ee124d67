package app.pager

import android.widget.FrameLayout
import androidx.fragment.app.a_2
import androidx.fragment.app.Fragment

internal class FragmentScreenContainer(
    proxy: ScreenBinder,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FrameLayout,
    val screens: Set<BaseScreen3<*>>
) : BindingHolder<FrameLayout>(proxy, activity, fragment, binding) {

    init {
        // Only FragmentScreen instances are affected; other fragments held by this manager stay.
        val fragmentManager = fragmentManager()
        // Screen fragments left over from a previous instance are dropped in one transaction
        val oldFragments = fragmentManager.fragments
            .filterIsInstance<FragmentScreen>()
        // With no leftovers, no transaction is created.
        if (oldFragments.isNotEmpty()) {
            val transaction = a_2(fragmentManager)
            oldFragments.forEach(transaction::f)
            transaction.l()
        }
    }
}
