package app.pager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base des classes de logique : leurs coroutines vivent jusqu'à [release], et [proxy] est l'élément d'interface
 * qu'elles pilotent.
 */
abstract class CoroutineLauncher<V> : CoroutineScope {

    /** A failed coroutine of this logic is handed to the app's handler (app.gallery.ExceptionHandler: its message shown). */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate +
        CoroutineExceptionHandler { _, e -> app.gallery.ExceptionHandler().invoke(this, e as? Exception ?: throw e, null) }

    /** The view side this logic drives (an item made by the UI factory). */
    abstract val proxy: V

    /** What a list tells its items apart by (their content): the launcher itself unless a subclass says. */
    open val key: Any?
        get() = this

    /** Run when the item's row is swiped away in a list; does nothing unless a subclass says. */
    open val swipeAction: () -> Unit
        get() = onSwipe() ?: {}

    /** The swipe action under the function name the basket rows override (null: none). */
    open fun onSwipe(): (() -> Unit)? = null

    /** The view this logic drives, under the names the basket and checkout rows give it ([proxy]). */
    open val contentView: Any?
        get() = proxy

    open val headerItem: Any?
        get() = proxy

    /** The row's name, when it has one (a basket row's remaining time says which). */
    open val name: String?
        get() = null

    /** Starts [block] in this launcher's scope. */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

    /** Brings the logic back to its first state (a form group clears its inputs, then calls this); nothing more here. */
    open fun reset() {}

    /** Called when the item leaves the group it was part of ([ItemGroup.setItems]); does nothing unless a subclass says. */
    open fun onRemove() {}

    /** Releases this launcher: the name the screens' release code calls on each of their parts. */
    open fun onDestroy() = release()

    /** [release] under the names the screens' Java release code calls. */
    fun clear() = release()

    fun onCleared() = release()

    /** Cancels the coroutines of this launcher. */
    open fun release() {
        coroutineContext.cancel()
    }

    companion object {

        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
            scope.launch(block = block)

        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit
        ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

        /** The call with default flags: bit 1 = default context, bit 2 = default start. */
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            defaults: Int
        ): Job = launch(
            scope,
            if (defaults and 1 != 0) null else context,
            if (defaults and 2 != 0) null else start,
            block
        )

        /** Collects [flow] in [scope], handing each value to [action]. */
        @JvmStatic
        fun <T> observe(scope: CoroutineScope, flow: Flow<T>, action: (T) -> Any?): Job =
            scope.launch { flow.collect { action(it) } }

        /** The call with default flags: the arguments after [action] all take their defaults. */
        @JvmStatic
        fun <T> observe(scope: CoroutineScope, flow: Flow<T>, action: (T) -> Any?, defaults: Int): Job =
            observe(scope, flow, action)

        /** Collects the values of [state] (its flow) in [scope], handing each to [action]. */
        @JvmStatic
        fun <T> observe(scope: CoroutineScope, state: combinedata.ObservableState<T>, action: (T) -> Any?, defaults: Int): Job =
            observe(scope, state.flow, action)
    }
}
