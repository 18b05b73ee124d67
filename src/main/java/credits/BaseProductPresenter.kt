package credits

import app.pager.CoroutineLauncher

/**
 * Base of the small presenters that each drive one row, block or section of a list (credits, wish-list products,
 * return steps, home blocks...). The release build merged them into one class told apart by [classId]; each
 * subclass hands the view it drives through the launcher's [proxy] slot.
 */
abstract class BaseProductPresenter(@JvmField val classId: Int) : CoroutineLauncher<Any?>()
