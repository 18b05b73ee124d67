/*
 * Wraps a list of child launchers in a labelled header that expands and collapses them. The header
 * is built once through the session service, and later changes go through setChildren and
 * setExpanded, which update the child group and push a fresh header style. With no onClick,
 * tapping the header toggles expansion; a given onClick replaces that toggle entirely.
 */
package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ItemGroup
import app.pager.WebViewController
import app.richtext.DrawableSpec

/**
 * Section repliable : un libellé et des enfants affichés ou masqués selon l'état d'expansion.
 * Sans `onClick`, un tap sur l'en-tête bascule cet état.
 */
open class ExpandableSection(
    label: String,
    val childrenInitial: List<CoroutineLauncher<*>> = emptyList(),
    initialHint: Boolean? = null,
    isExpandedInitially: Boolean = true,
    visibleInitially: Boolean = true,
    val onChange: ((Boolean) -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
) : CoroutineLauncher<Any?>() {
    /**
     * The group's isEnabled is always the inverse of isExpanded: it is set here and again in
     * setExpanded.
     */
    val childrenState = ItemGroup(childrenInitial).apply { isEnabled = !isExpandedInitially }

    var visibleChildren = childrenInitial
        private set
    var isExpanded = isExpandedInitially
        private set

    /**
     * This must stay below visibleChildren and isExpanded, because resolveStyle reads both while
     * the header is being created.
     */
    val state = ServiceLocator.sessionService.createWidgetHost(
        childrenState.state,
        label,
        onClick ?: { setExpanded(!isExpanded) },
        initialHint,
        visibleInitially,
        resolveStyle(),
    )

    override val proxy: WebViewController get() = state

    override fun release() {
        childrenState.release()
        super.release()
    }

    /**
     * The checks run in order, so onClick wins: with a click handler the link style is used even
     * with no children. Otherwise empty children give no style whatever the expansion state.
     */
    fun resolveStyle(): DrawableSpec? {
        val onTap = onClick
        return when {
            onTap != null -> ServiceLocator.checkoutService.linkStyle()
            visibleChildren.isEmpty() -> null
            isExpanded -> ServiceLocator.checkoutService.expandedStyle()
            else -> ServiceLocator.checkoutService.collapsedStyle()
        }
    }

    fun setChildren(value: List<CoroutineLauncher<*>>) {
        visibleChildren = value
        childrenState.setItems(value)
        state.setItems(resolveStyle())
    }

    /**
     * onChange fires after the style update on every call, even when k equals the current state.
     */
    fun setExpanded(k: Boolean) {
        isExpanded = k
        childrenState.isEnabled = !k
        state.setItems(resolveStyle())
        onChange?.invoke(k)
    }
}
