package app.pager

/**
 * Un écran : un [BaseItem] enregistré sous une clé ([viewKey]) que l'activité qui l'affiche reçoit dans son intent.
 */
abstract class BaseScreen3<B> : BaseItem<B>() {

    /** Key of this screen in [RegistryStore]; the host activity finds its screen through it. */
    val viewKey: Long = RegistryStore.nextId++

    init {
        @Suppress("UNCHECKED_CAST")
        (RegistryStore.cache as MutableMap<Any, Any>)[viewKey] = this
    }

    /** The activity this screen opens in when it is pushed on the root stack. */
    open val activityClass: Class<*>
        get() = getViewClass()

    /** [activityClass] under the name the account pager overrides. */
    open fun getViewClass(): Class<*> = HostActivity.launchActivityClass ?: HostActivity::class.java

    /** Told when the screen is shown and hidden. */
    open val visibilityListener: PausableHost?
        get() = null

    /** Told when the screen is shown and hidden: its [visibilityListener] unless a subclass says. */
    open val pausableHost: PausableHost?
        get() = pausableHost()

    /** [pausableHost] under the function name the media carousel's screen overrides. */
    open fun pausableHost(): PausableHost? = getVisibilityObserver()

    override fun onResume() {
        pausableHost?.onResume()
    }

    /** The screen is entered (its activity comes to the front, at its first showing and on each return); nothing by default. */
    open fun onEnter() {}

    override fun onPause() {
        pausableHost?.onPause()
    }

    /** The screen is done with: it leaves the registry, so no activity or fragment finds it any more. */
    override fun release() {
        RegistryStore.cache.remove(viewKey)
    }

    open fun checkDependencies() {}

    /** A screen checks its parts through [checkDependencies] (the name most screens override). */
    override fun checkFields() = checkDependencies()

    /** How many screens the stack this screen contains holds (a tab's container screen; 0 for others). */
    var stackSize: () -> Int = { 0 }
        private set

    /** Set by the logic that owns the contained stack (TabScreen). */
    fun setOnStackChanged(stackSize: () -> Int) {
        this.stackSize = stackSize
    }

    open fun refresh() {}

    /** A screen refreshes through [refresh] (the name most screens override). */
    override fun requestRefresh() = refresh()

    /** What [pausableHost] is unless a subclass says (the name the wish-list screen overrides). */
    open fun getVisibilityObserver(): PausableHost? = visibilityListener

    /**
     * What the screen's back runs instead of closing it: the back or close action its logic hands it (the logic then
     * closes the screen itself, or does what its back means). Null: back closes the screen (HostActivity).
     */
    var backAction: (() -> Any?)? = null
        private set

    fun setBackAction(action: (() -> Any?)?) {
        backAction = action
    }

    /** [setBackAction] under the names the logic classes hand their view its back or close action by. */
    fun setOnAction(action: (() -> Any?)?) = setBackAction(action)

    fun attachAction(action: (() -> Any?)?) = setBackAction(action)

    fun setBackListener(action: (() -> Any?)?) = setBackAction(action)

    fun setItemTapHandler(action: (() -> Any?)?) = setBackAction(action)

    fun setActionLambda(action: (() -> Any?)?) = setBackAction(action)

    fun setOnClose(action: (() -> Any?)?) = setBackAction(action)

    fun setAction(action: (() -> Any?)?) = setBackAction(action)

    fun setOnCloseListener(action: (() -> Any?)?) = setBackAction(action)
}
