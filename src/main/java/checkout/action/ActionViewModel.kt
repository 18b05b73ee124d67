/*
 * Wraps a delegate in an AndroidX ViewModel. On construction the delegate is handed viewModelScope
 * and its view flow is captured once for k(). On clearing, a DEBUG-level entry is emitted if
 * enabled, then delegate.z() runs.
 */
package checkout.action

import F5.C_2
import F5.j_2
import V.k_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.text.r_2
import kotlinx.coroutines.flow.Flow

internal class ActionViewModel(
    delegate: V1.b_2,
    actionComponentEventHandler: O2.c_2
) : ViewModel(), O2.a_2, C_2 {

    override val delegate: V1.b_2 = delegate

    /**
     * Read once here, so every k() call returns the same flow instance.
     */
    private val viewFlow: Flow<j_2> = delegate.k()

    init {
        delegate.G(viewModelScope)
    }

    override fun k(): Flow<j_2> = viewFlow

    override fun onCleared() {
        val level = a3.a_2.DEBUG
        if (a3.b_2.a_2.b.b(level)) {
            // Log tag is built from the class name
            val className = ActionViewModel::class.java.name
            val outerName = r_2.d0(className, '$')
            val simpleName = r_2.b0('.', outerName, outerName)
            val tag = k_2.i("CO.", if (simpleName.length != 0) r_2.O(simpleName, "Kt") else className)
            a3.b_2.a_2.b.a(level, tag, "onCleared", null)
        }
        // Runs whether or not the DEBUG check passed.
        delegate.z()
    }

    companion object {
        @JvmField
        val defaultConfig: U1.a_2 = U1.a_2(null, null, g3.a_2())
    }

}
