package app.pager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.livedata2.DestroyableLifecycle
import app.livedata2.DestroyableLifecycleOwner
import app.livedata2.LifecycleLiveData
import app.livedata2.LifecycleStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fait vivre la vue liée d'un [BaseItem] : observe les états de l'item tant que la vue est affichée et garde les
 * holders des éléments enfants.
 */
open class BindingHolder<B>(
    open val proxy: BaseItem<*>,
    val activity: HostActivity,
    val fragment: Fragment?,
    val binding: B
) {

    private val destroyableLifecycle = DestroyableLifecycle((fragment ?: activity).lifecycle)

    /** Lifecycle of this holder: the fragment's or the activity's, until [release]. */
    val lifecycleHolder: LifecycleOwner = DestroyableLifecycleOwner(destroyableLifecycle)

    /** Holders of the child items, released with this one. */
    val children = ArrayList<BindingHolder<*>>()

    val context: Context
        get() = fragment?.context ?: activity

    /** The root view of the binding (a ViewBinding's root, or the bound view itself). */
    val rootView: View?
        get() = (binding as? ViewBinding)?.root ?: binding as? View

    /** Coroutines of this holder: they end with the activity or fragment, or at [release]. */
    val scope: CoroutineScope
        get() = (fragment ?: activity).lifecycleScope

    private val jobs = ArrayList<Job>()

    /** Holders of the child items, removed with this one. */
    fun children(): MutableList<BindingHolder<*>> = children

    fun fragmentManager(): FragmentManager = fragment?.childFragmentManager ?: activity.supportFragmentManager

    /** Calls [onChanged] with the value of [liveData] now and on each change while the view is started. */
    fun <T> observe(liveData: LifecycleLiveData<T>, onChanged: (T) -> Any?) {
        liveData.observers.add(liveData.LifecycleBoundObserver(lifecycleHolder) { onChanged(it) })
    }

    /** Delivers each event of [flow] once, while the view is started. */
    fun <T> observe(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) {
        flow.observers.add(flow.LifecycleBoundFlowObserver(lifecycleHolder) { onEvent(it) })
    }

    /** [observe] under the name the account holders call it by. */
    fun <T> observeValue(liveData: LifecycleLiveData<T>, onChanged: (T) -> Any?) = observe(liveData, onChanged)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block).also { jobs += it }

    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** The view is gone: stops the observers and coroutines of this holder and of its children. */
    open fun release() {
        destroyableLifecycle.destroyed = true
        jobs.forEach { it.cancel() }
        jobs.clear()
        children.forEach { it.release() }
        children.clear()
    }
}
