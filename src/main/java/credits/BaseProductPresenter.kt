package credits

import app.pager.CoroutineLauncher
import app.pager.LoadingController

/**
 * Base of the small presenters that each drive one row, block or section of a list (credits, wish-list products,
 * return steps, home blocks...). The release build merged them into one class told apart by [classId]; each
 * subclass hands the view it drives through the launcher's [proxy] slot.
 */
abstract class BaseProductPresenter(@JvmField val classId: Int) : CoroutineLauncher<Any?>() {

    /** The row's identity in its list (a product card: its product's link); the presenter itself unless a subclass says. */
    open fun getProductId(): Any? = this

    override val key: Any?
        get() = getProductId()

    /** The loader of the row's own work (a product card's wish-list heart); none unless a subclass says. */
    open fun getLoader(): LoadingController? = null

    /** A row's delete (a wish-list card's remove); none unless a subclass says. */
    open val onDelete: (() -> Any?)? get() = null

    /** The delete run when the row is swiped away: the row's [onDelete] unless a subclass says. */
    open val deleteAction: (() -> Any?)? get() = onDelete

    override fun onSwipe(): (() -> Unit)? = deleteAction?.let { delete -> { delete() } }

    /** The view item some rows build under this name (a carousel's video link); none unless a subclass says. */
    open val element: Any? get() = null

    /** The view this row drives: its [element] unless a subclass says. */
    override val proxy: Any? get() = element
}
