package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.CallbackDispatcher
import app.pager.HostActivity

/**
 * The snackbar of a screen: it has no layout of its own and shows its messages over the view it is attached to.
 */
class SnackBar : BaseItem<View>(), SnackbarModel {

    val state = LiveDataDelegate<SnackbarModel.SnackbarMessage?>(null)

    override fun show(message: SnackbarModel.SnackbarMessage?) {
        state.setValue(message)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> {
        val holder = SnackbarController(this, activity, fragment, binding)
        holder.observe(state, CallbackDispatcher(5, holder))
        return holder
    }
}
