package app.network

import app.pager.BindingHolder
import di.ViewUtils

/**
 * One-argument callbacks that the release build merged into one class: [selector] says which one runs on [target].
 * Each part writes the kinds its callers pass.
 */
class SwitchedFunction1(@JvmField val selector: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // VisibleScreen: the bound view shows while the value is true.
            2 -> (target as BindingHolder<*>).rootView?.let { ViewUtils.setVisible(it, p1 as Boolean) }
        }
        return Unit
    }
}
