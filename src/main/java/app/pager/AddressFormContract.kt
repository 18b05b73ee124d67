package app.pager

import androidx.fragment.app.Fragment

/**
 * Holder of a screen's view: [rowDelegate] is the screen ([BaseScreen3]) whose view it holds (the contact screen's
 * and the basket's undo-delete row's holders).
 */
open class AddressFormContract<B>(
    proxy: BaseScreen3<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: B
) : BindingHolder<B>(proxy, activity, fragment, binding) {

    open val rowDelegate: AddressFormPresenter
        get() = proxy as BaseScreen3<*>

    /** The screen this holder's view belongs to, under the name the contact screen's holder overrides ([rowDelegate]). */
    open fun getHost(): BaseScreen3<*> = rowDelegate
}

/** A screen as its view's holder knows it ([AddressFormContract.rowDelegate]). */
typealias AddressFormPresenter = BaseScreen3<*>

/** The holder a screen's view gets (what [BaseItem.createHolder] returns), as the return flow's views name it. */
typealias ScreenHolder = BindingHolder<*>
