package app.pager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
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
    /** A field, as the Java holders and callbacks read it ([getBinding] for the others). */
    @JvmField val binding: B
) {

    /** [binding] under its getter's name (the Java holders that call getBinding()). */
    fun getBinding(): B = binding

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

    /** [children] under the name the media carousel's screen adds its carousel's holder by. */
    fun childHolders(): MutableList<BindingHolder<*>> = children

    fun fragmentManager(): FragmentManager = fragment?.childFragmentManager ?: activity.supportFragmentManager

    /** Calls [onChanged] with the value of [liveData] now and on each change while the view is started. */
    fun <T> observe(liveData: LifecycleLiveData<T>, onChanged: (T) -> Any?) {
        liveData.observers.add(liveData.LifecycleBoundObserver(lifecycleHolder) { onChanged(it) })
    }

    /** Delivers each event of [flow] once, while the view is started. */
    fun <T> observe(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) {
        flow.observers.add(flow.LifecycleBoundFlowObserver(lifecycleHolder) { onEvent(it) })
    }

    /** [observe] of a signal, under the name the basket's rows call it by. */
    fun <T> observeSignal(flow: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(flow, onEvent)

    /** [observe] under the name the account holders call it by. */
    fun <T> observeValue(liveData: LifecycleLiveData<T>, onChanged: (T) -> Any?) = observe(liveData, onChanged)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block).also { jobs += it }

    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /** Tells this holder's hooks of the events of its lifecycle (the fragment's or the activity's). */
    private val lifecycleHooks = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = this@BindingHolder.onStart()
        override fun onResume(owner: LifecycleOwner) = this@BindingHolder.onResume()
        override fun onPause(owner: LifecycleOwner) = this@BindingHolder.onPause()
        override fun onStop(owner: LifecycleOwner) = this@BindingHolder.onStop()
    }

    init {
        // Once the holder is made (its subclass too): it is attached, its insets listener set on its root, and
        // its hooks follow the lifecycle from then on (a started lifecycle calls onStart/onResume at once).
        post {
            if (!destroyableLifecycle.destroyed) {
                onAttach()
                getInsetsListener()?.let { listener ->
                    rootView?.let { root ->
                        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> listener(insets); insets }
                        ViewCompat.requestApplyInsets(root)
                    }
                }
                (fragment ?: activity).lifecycle.addObserver(lifecycleHooks)
            }
        }
    }

    /** Called once the holder is made, before its lifecycle hooks. */
    open fun onAttach() {}

    /** Called when the holder's lifecycle starts, resumes, pauses and stops, while the holder lives. */
    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    /** Told the window insets of the root view while the holder lives (none unless a subclass says). */
    open val windowInsetsListener: ((WindowInsetsCompat) -> Unit)?
        get() = null

    /** [windowInsetsListener] under the name the product page's holder gives it. */
    open fun getInsetsListener(): ((WindowInsetsCompat) -> Unit)? = windowInsetsListener

    /** Flags a holder declares of its view (a dismissible sheet, a selectable row, a page that handles back
     * itself, a page with pull-to-refresh): what the holders that set them say of themselves. */
    open val isDismissible: Boolean
        get() = false

    open val selectable: Boolean
        get() = false

    open val isSelectable: Boolean
        get() = selectable

    open val isVisible: Boolean
        get() = true

    open val isEnabled: Boolean
        get() = true

    open val backEnabled: Boolean
        get() = false

    open val isBackEnabled: Boolean
        get() = backEnabled

    open val isBackHandled: Boolean
        get() = isBackEnabled

    open val refreshEnabled: Boolean
        get() = false

    open val bindsImmediately: Boolean
        get() = false

    open val showsDivider: Boolean
        get() = true

    /** A calendar holder shows the names of the week's days above its month (none unless it says). */
    open val showWeekHeader: Boolean
        get() = false

    /** The screen this holder's view belongs to, when the holder says (a list page's holder). */
    open val parentProxy: BaseScreen3<*>?
        get() = null

    /** Whether the holder's row can fold open (an address line with details); not unless it says. */
    open fun isExpandable(): Boolean = false

    /** The holder's popup or sheet is closed; nothing to do unless a subclass says (it calls super). */
    open fun dismiss() {}

    /** Scrolls the holder's view back to its top; nothing to do unless a subclass says (it calls super). */
    open fun resetScroll() {}

    /** The view is gone: stops the observers and coroutines of this holder and of its children. */
    open fun release() {
        (fragment ?: activity).lifecycle.removeObserver(lifecycleHooks)
        destroyableLifecycle.destroyed = true
        jobs.forEach { it.cancel() }
        jobs.clear()
        children.forEach { it.release() }
        children.clear()
    }
}
