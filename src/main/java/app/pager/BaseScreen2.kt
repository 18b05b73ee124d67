package app.pager

/** The holder of a bound view ([BindingHolder]), under the name the account, contact, credits and sign-in views import. */
typealias BaseScreen2<B> = BindingHolder<B>
