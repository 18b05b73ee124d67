package app.factory

import app.pager.BaseItem

/** The box controller UiComponentFactory narrows its box arguments to: the views take any kit item. */
typealias BoxImpl = BaseItem<*>

/** A box argument of the factory and of the items it builds: any kit item. */
typealias Box = BaseItem<*>
