package app.pager

/**
 * The app's root screen stack under the name the screens reach it by: [current] presents a screen over the others
 * (the connected account's consent dialog), [stack] pushes one (the catalogue's filter sheet). Both are the default
 * stack ([DefaultScreenState.instance]), whose screens show on the root stack.
 */
object Navigator {

    @JvmStatic
    val current: DefaultScreenState
        get() = DefaultScreenState.instance

    @JvmStatic
    val stack: DefaultScreenState
        get() = DefaultScreenState.instance
}

