package pager

/** The holder of a bound view (app.pager.BindingHolder) under the package the packaging rows import it from. */
typealias BindingHolder<B> = app.pager.BindingHolder<B>
