package app.proxy

/** The holder a list row's item hands back from createHolder (CountryItem): any item's BindingHolder. */
typealias ItemViewHolder = app.pager.BindingHolder<*>
