/*
 * Ends a pull-to-refresh at once, then runs the payload, cast to a no-argument function, as the
 * refresh work.
 */
package app.pager

import app.ui.binding.ConstraintListBinding2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class FieldListener(val owner: Any, val payload: Any) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val owner = owner as BindingHolder<*>
        val binding = (owner.binding as ConstraintListBinding2)

        // Clearing first hides the spinner even if the payload throws.
        binding.refreshLayout.isRefreshing = false

        (payload as () -> Unit).invoke()
    }

}
