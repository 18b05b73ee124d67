package app.ui

/** The holder an item makes ([app.pager.BaseItem.createHolder]), under the name app/account's items give it. */
typealias ViewController<B> = app.pager.BindingHolder<B>
