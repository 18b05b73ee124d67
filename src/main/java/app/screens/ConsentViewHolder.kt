package app.screens

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.CountrySelectBinding

class ConsentViewHolder(
    val proxy: CountrySelectPage,
    activity: HostActivity,
    lifecycleOwner: j_2?,
    binding: CountrySelectBinding
) : BaseScreen2<CountrySelectBinding>(proxy, activity, lifecycleOwner, binding) {

    /**
     * Returns the page given at construction, so callers reach the same instance that configured
     * this holder.
     */
    override fun getPresenter(): CountrySelectPage = proxy
}
