package app.pager

/** A logic item whose view is [item] (the wish list's VisibilityTrigger: the row that asks for the next page once shown). */
abstract class ItemSection : CoroutineLauncher<WebViewController>() {

    abstract val item: WebViewController

    override val proxy: WebViewController get() = item
}
