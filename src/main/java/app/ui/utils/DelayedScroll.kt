package app.ui.utils

import app.ui.binding.MainContentBinding

/**
 * Scroll jobs posted to a view so that they run after the current layout pass: [kind] says which one runs on
 * [binding] for [target] (the holder that posted it). A kind nobody wrote yet throws.
 */
class DelayedScroll(private val kind: Int, private val binding: Any, private val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            // ShareActionPresenter (the e-card form): once laid out, the form shows from its top.
            6 -> (binding as MainContentBinding).scrollView.scrollTo(0, 0)
            else -> throw IllegalArgumentException("DelayedScroll kind $kind (target ${target::class.simpleName})")
        }
    }
}
