package combinedata

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A value that its owner replaces and others watch through [flow]. [onChange], when given, runs
 * after each replacement (the root state saves itself there).
 */
open class ObservableState<T>(initial: T, private val onChange: (() -> Any?)? = null) {
    private val state = MutableStateFlow(initial)

    val flow: StateFlow<T> = state.asStateFlow()

    var value: T
        get() = state.value
        set(newValue) = set(newValue)

    fun set(newValue: T) {
        state.value = newValue
        onChange?.invoke()
    }
}
