/*
 * Holds a list of child launchers and mirrors them into a list view made by ViewFactory, which is
 * also this launcher's proxy. setItems first passes each child's proxy, key and swipe action to
 * the view, then releases the children missing from the new list. release frees this launcher and
 * then each current child.
 */
package app.pager

import view.ViewFactory

class ListContainer(
    layoutMode: TransitionHost.Trigger = TransitionHost.Trigger.ToggleTrigger(true),
    smooth: Boolean = true,
    clip: Boolean = false
) : CoroutineLauncher<Any?>() {

    constructor(i: Int) : this(TransitionHost.Trigger.ToggleTrigger(false))

    /** The call with default flags: the list laid out by [layoutMode], scrolling and clipping as by default. */
    constructor(layoutMode: TransitionHost.Trigger?, defaults: Int) :
        this(layoutMode ?: TransitionHost.Trigger.ToggleTrigger(true))

    override val proxy: WebViewController get() = layout

    @JvmField
    val layout = ViewFactory.getInstance().createList(layoutMode, smooth, clip)

    fun scrollTo(i: Int) {
        layout.scrollToPosition(i, TransitionHost.Anchor.StartToStartAnchor.instance)
    }

    fun setItems(value: List<CoroutineLauncher<*>>) {
        // A child without a key is keyed by itself.
        layout.setItems(value.map { Triple(it.proxy as WebViewController, it.key ?: it, it.swipeAction) })
        items.forEach {
            // Membership is tested with equals, so a child kept in the new list stays alive.
            if (!value.contains(it)) {
                it.release()
            }
        }
        items = value
    }

    override fun release() {
        super.release()
        items.forEach {
            it.release()
        }
    }

    @JvmField
    var items = listOf<CoroutineLauncher<*>>()
}
