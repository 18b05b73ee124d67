package app.factory

import app.pager.BaseItem

/** The box controller UiComponentFactory narrows its box arguments to: the views take any kit item. */
typealias BoxImpl = BaseItem<*>
