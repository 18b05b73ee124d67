package app.pager

/** The holder an item makes ([BaseItem.createHolder]), under the names its users import. */
typealias ItemHolder<B> = BindingHolder<B>

/** The root view of the holder's item. */
val BindingHolder<*>.itemView: android.view.View get() = rootView!!
