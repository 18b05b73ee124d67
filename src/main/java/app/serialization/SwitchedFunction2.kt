/*
 * For kind 1, pushes a SimpleWebView built from two string arguments onto DefaultScreenState.
 * Every other kind throws IllegalArgumentException.
 */
package app.serialization

import app.pager.DefaultScreenState
import app.screens.SimpleWebView

class SwitchedFunction2(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            1 -> {
                // A p1 or p2 that is not a String throws ClassCastException before anything is
                // pushed.
                DefaultScreenState.instance.push(
                    SimpleWebView(p1 as String, p2 as String, false),
                    null
                )
                Unit
            }

            else -> throw IllegalArgumentException("SwitchedFunction2 kind $kind is moved aside (SwitchedFunction2MovedKinds.kt)")
        }
}
