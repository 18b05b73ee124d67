/*
 * Shows a nested product list under a label, with a "see all" button whose visibility follows a
 * live-data flag. createHolder builds the holder, adds the nested list's holder as its child, sets
 * the label and button, then observes the flag. onLoadingChanged writes the flag through the
 * delegated property, so a bound view picks up each change.
 */
package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.ui.binding.ButtonListBinding
import di.ButtonUtils
import di.ViewUtils

class ProductsSection(
    private val products: RecyclerScreen,
    private val label: String,
    private val onTapSeeAll: () -> Unit,
    private val seeAllBtnLabel: String
) : BaseItem<Any>(), WishListListener {

    /**
     * Backing live data for seeAllButtonVisible, starting at false.
     */
    private val seeAllButtonVisibleData = LiveDataDelegate<Boolean>(false)
    private var seeAllButtonVisible by seeAllButtonVisibleData

    override val layoutId get() = R.layout.button_list_layout
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, forInflater: Boolean) =
        ButtonListBinding.inflate(inflater, container, forInflater).also { it.root.tag = hashCode() }

    override fun bindView(view: View) = ButtonListBinding.bind(view)

    override fun createHolder(activity: HostActivity, parent: Fragment?, binding: Any): BindingHolder<*> {
        // The untyped binding is cast here, so any other binding type throws ClassCastException.
        binding as ButtonListBinding
        return ScreenViewModelFactory(this, activity, parent, binding).apply {
            binding.products.let {
                this.children() += products.createHolder(activity, parent, it)
            }
            binding.emptyText.text = label
            binding.btnSeeAll.let {
                ViewUtils.setDebouncedClick(it, onTapSeeAll, true, 500L)
                it.text = seeAllBtnLabel
                ButtonUtils.setupButton(it)
            }

            // Each value written by onLoadingChanged sets the button's visibility.
            observe(seeAllButtonVisibleData) {
                binding.btnSeeAll.isVisible = it
            }
        }
    }

    /**
     * Releasing this item asks the nested list screen to refresh.
     */
    override fun release() {
        products.requestRefresh()
    }

    /**
     * Visibility follows the flag directly: true shows the button and false hides it.
     */
    override fun onLoadingChanged(loading: Boolean) {
        seeAllButtonVisible = loading
    }
}
