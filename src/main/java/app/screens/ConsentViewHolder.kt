/*
 * Holds a bound country-selection layout for a CountrySelectPage and returns that page as its
 * presenter through getPresenter.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.CountrySelectBinding

class ConsentViewHolder(
    override val proxy: CountrySelectPage,
    activity: HostActivity,
    lifecycleOwner: Fragment?,
    binding: CountrySelectBinding
) : BindingHolder<CountrySelectBinding>(proxy, activity, lifecycleOwner, binding) {

    fun getPresenter(): CountrySelectPage = proxy
}
