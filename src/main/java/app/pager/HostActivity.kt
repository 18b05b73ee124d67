package app.pager

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * L'activité qui affiche un écran de la pile racine : celui dont la clé arrive dans l'extra
 * [EXTRA_VIEW_KEY], ou le premier écran de la pile quand elle est lancée sans clé.
 */
open class HostActivity : AppCompatActivity() {

    /** Key of the screen shown here ([BaseScreen3.viewKey]), -1 while none. */
    var viewKey: Long = -1L

    /** Set once this activity finishes because its screen left the root stack. */
    var isClosing: Boolean = false

    /** Bumped each time insets are requested; an applier only acts on the latest request. */
    @JvmField
    var insetsTimestamp: Long = 0L

    /** Whether the system bars show by default (light style) when no offset is given. */
    @JvmField
    var showByDefault: Boolean = true

    /** The callback of a web page's pending file chooser. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    var screen: BaseScreen3<*>? = null
        private set

    var holder: BindingHolder<*>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewKey = intent.getLongExtra(EXTRA_VIEW_KEY, -1L)
        val screen = RegistryStore.getById(viewKey)
            ?: (RootStack.state.screens.firstOrNull() as BaseScreen3<*>?)
            ?: return
        viewKey = screen.viewKey
        attachScreen(screen)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
        RegistryStore.unitChannel.observers.add(RegistryStore.unitChannel.LifecycleBoundFlowObserver(this) { onBack() })
        rootStackObserver?.let { observer ->
            RootStack.stateFlow.observers.add(RootStack.stateFlow.LifecycleBoundObserver(this) { observer(it) })
        }
    }

    /**
     * What follows the root stack while this activity is started: app.ui.actions.ActionDispatcher kind 1 starts
     * the host activity of a screen pushed above this one and finishes this one once its screen left the stack.
     * That hub comes into the build with the root-state cycle; until then no observer is set.
     */
    protected open val rootStackObserver: ((Any?) -> Any?)?
        get() = null

    private fun attachScreen(screen: BaseScreen3<*>) {
        @Suppress("UNCHECKED_CAST")
        val item = screen as BaseScreen3<Any?>
        val binding = item.inflateBinding(layoutInflater, findViewById(android.R.id.content), false)
        setContentView((binding as? ViewBinding)?.root ?: binding as View)
        this.screen = screen
        holder = item.createHolder(this, null, binding)
        screen.postConstruct()
    }

    /** Back: the screen's own back action when its logic handed it one (BaseScreen3.backAction), else [closeScreen]. */
    private fun onBack() {
        val backAction = screen?.backAction
        if (backAction != null) backAction() else closeScreen()
    }

    /**
     * Back: the screen leaves the root stack and this activity closes; the root screen closes the app.
     */
    fun closeScreen() {
        val screen = screen
        val screens = RootStack.state.screens
        if (screen != null && screens.size > 1 && screens.contains(screen)) {
            isClosing = true
            // A screen pushed on the default stack leaves it there, which hands the rest to the root stack.
            val default = DefaultScreenState.instance
            val logic = default.currentState.screens.firstOrNull { it.proxy === screen }
            if (logic != null) default.changeState(ScopeResult.State(default.currentState.screens - logic, null))
            else RootStack.setState(NavigationState(screens.filter { it !== screen }.map { it as BaseScreen3<*> }, null))
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        screen?.onStart()
    }

    override fun onResume() {
        super.onResume()
        screen?.onResume()
        screen?.onEnter()
    }

    override fun onPause() {
        screen?.onPause()
        super.onPause()
    }

    override fun onStop() {
        screen?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        holder?.release()
        holder = null
        super.onDestroy()
    }

    class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackCancelled() {
        }

        /**
         * Each back press emits Unit on RegistryStore.unitChannel; the started host activity closes its screen.
         * The other overrides add nothing beyond the base behaviour.
         */
        override fun handleOnBackPressed() {
            RegistryStore.unitChannel.emit(Unit)
        }

        override fun handleOnBackStarted(backEvent: BackEventCompat) {
            super.handleOnBackStarted(backEvent)
        }

        override fun handleOnBackProgressed(backEvent: BackEventCompat) {
            super.handleOnBackProgressed(backEvent)
        }
    }

    companion object {
        const val EXTRA_VIEW_KEY = "SK_EXTRA_VIEW_KEY"

        /** The activity a new root screen opens in (the app's launcher activity). */
        @JvmField
        var launchActivityClass: Class<out HostActivity>? = null
    }
}
