package app.pager

/** The loader of the personal information form's view (app/account/AccountEditScreen): the kit's [VisibleScreen]. */
typealias AccountEditLoaderItem = VisibleScreen
