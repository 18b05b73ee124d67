package app.pager

/** The holder an item makes ([BaseItem.createHolder]), under the names its users import. */
typealias ItemHolder<B> = BindingHolder<B>

typealias ScreenHolder = BindingHolder<*>

/** The root view of the holder's item. */
val BindingHolder<*>.itemView: android.view.View get() = rootView!!
