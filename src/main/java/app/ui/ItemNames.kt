package app.ui

/*
 * The kit's view items under the names some pages' views take them by.
 */

/** The loader of a page (the saved payment cards page): the kit's [app.pager.VisibleScreen]. */
typealias LoaderItem = app.pager.VisibleScreen

/** The list of a page (the saved payment cards page): the kit's [app.pager.RecyclerScreen]. */
typealias RecyclerListItem = app.pager.RecyclerScreen

/** The holder of an item's bound view (the address button row's holder): the kit's [app.pager.BindingHolder]. */
typealias ViewController<B> = app.pager.BindingHolder<B>

/** The alert of the personal information form's view (app/account/AccountEditScreen): the kit's [InputAlertProxy]. */
typealias AccountEditAlertDetailItem = InputAlertProxy
