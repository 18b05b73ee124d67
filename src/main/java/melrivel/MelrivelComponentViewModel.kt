/*
 * A ViewModel that ties a Melrivel delegate and a generic action delegate to viewModelScope. init
 * hands that scope to both delegates and to the event handler, and k() exposes one flow built from
 * both delegates. observeActions registers the callback with both, and onCleared optionally logs
 * and then calls z() on each delegate.
 */
package melrivel

import F5.C_2
import F5.g_2
import F5.j_2
import N1.c_2
import O2.e_2
import O2.m_2
import O2.p_2
import O2.v_2
import O2.w_2
import P1.h_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import x5.d_2

class MelrivelComponentViewModel(
    val melrivelDelegate: d_2,
    val genericActionDelegate: h_2,
    val actionHandlingComponent: c_2,
    val componentEventHandler: p_2<MelrivelComponentState>,
) : ViewModel(), v_2,
    C_2,
    m_2,
    N1.a_2 {

    /**
     * This is initialized before the init block runs, so it is built from the delegates' k()
     * results before either delegate receives viewModelScope through G.
     */
    val state = I5.f_2.a(viewModelScope, melrivelDelegate.k(), genericActionDelegate.k())

    init {
        melrivelDelegate.G(viewModelScope)
        genericActionDelegate.G(viewModelScope)
        componentEventHandler.b(viewModelScope)
    }

    override fun f(listener: () -> Unit) {
        actionHandlingComponent.f(listener)
    }

    override val delegate: V2.b_2
        get() = actionHandlingComponent.b

    override fun k(): Flow<j_2> = state

    override fun onCleared() {
        val level = a3.a_2.DEBUG
        // Logging happens only when the DEBUG check passes; the delegate cleanup below runs either
        // way.
        if (a3.b_2.a_2.b.b(level)) {
            // Tag is the simple class name without a "Kt" suffix
            val name = MelrivelComponentViewModel::class.java.name
            // Example: "melrivel.MelrivelComponentViewModel" gives tag "CO.MelrivelComponentViewModel"; for
            // nested names only the part after '$' is kept.
            val simpleName = name.substringAfterLast('$').substringAfterLast('.')
            // If the simple name comes out empty, the full class name is used instead.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            a3.b_2.a_2.b.a(level, tag, "onCleared", null)
        }
        melrivelDelegate.z()
        genericActionDelegate.z()
    }

    fun observeActions(lifecycleOwner: LifecycleOwner, callback: (w_2<MelrivelComponentState>) -> Unit) {
        melrivelDelegate.l(lifecycleOwner, viewModelScope, callback)
        // The Melrivel delegate gets the callback directly, while the generic delegate gets it
        // adapted through e_2.a.
        genericActionDelegate.l(lifecycleOwner, viewModelScope, e_2.a(callback))
    }

    /**
     * melrivelDelegate is a val, so the when can smart-cast it. Any delegate that is not a g_2
     * answers false.
     */
    override fun p(): Boolean {
        return when (melrivelDelegate) {
            is g_2 -> melrivelDelegate.p()
            else -> false
        }
    }

    companion object {
        @JvmField
        val PROVIDER = w5.c_2(null, null, 7)

        @JvmField
        val PAYMENT_METHOD_KEYS: List<String> = listOf("melrivel")
    }
}
