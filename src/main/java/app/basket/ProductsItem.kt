/*
 * Expandable pager item showing a header, an image, an add button and a nested products list.
 * Expansion is kept in an observable Boolean that starts false, and toggles arrive as a separate
 * stream of Unit events. createHolder attaches the products list as a child holder, binds the
 * static values once, and then subscribes to both streams. setExpanded, isExpanded and
 * notifyToggle are the only entry points that touch that state.
 */
package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.images.ImageLoader
import app.extensions.parseHtml
import app.forms.choice.DropdownProxy
import app.handlers.ImageTapHandler
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.serialization.SerializerFactory
import app.ui.binding.DetailPanelBinding2
import connection.ConnectionLambda
import di.setDebouncedClick
import screens.shop.ShopCallback

class ProductsItem(
    private val products: DropdownProxy,
    private val imageUrl: String?,
    private val onTapAdd: ImageTapHandler,
    private val onTapHeader: SerializerFactory,
    private val title: String?,
    private val price: String?,
) : BaseItem<Any>(), ECardViewModel {

    private val expandedState = LiveDataDelegate(false)
    /**
     * A private var named expanded would produce a JVM setter called setExpanded(boolean), which
     * clashes with the override below. Renaming the setter avoids that signature conflict.
     */
    @set:JvmName("setExpandedState")
    private var expanded by expandedState
    /**
     * Carries events rather than a lasting value; each notifyToggle call sends exactly one Unit.
     */
    private val toggleEvents = LifecycleStateFlow<Unit>(false)

    // layout resource id
    override val layoutId = 2131558573

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = DetailPanelBinding2
        .inflate(inflater, parent, attachToParent)
        .apply { root.tag = this@ProductsItem.hashCode() }

    override fun bindView(view: View) = DetailPanelBinding2.bind(view)

    override fun createHolder(
        hostActivity: HostActivity,
        parent: Fragment?,
        binding: Any,
    ): BindingHolder<*> {
        binding as DetailPanelBinding2
        return ScreenWrapper(this, hostActivity, parent, binding).apply {
            // The nested products list is attached to the products container in this layout.
            val productsHolder = products.attach(hostActivity, parent, binding.products)
            // Registering it in children keeps the nested holder together with this holder.
            children().add(productsHolder)
            ImageLoader.load(binding.ivImage, imageUrl)
            binding.btnAdd.setDebouncedClick(onTapAdd, true, 500L)
            binding.boxHeader.setDebouncedClick(onTapHeader, true, 500L)
            // The title is parsed as HTML before display and may be null; price is set as plain
            // text.
            binding.primaryText.text = parseHtml(title)
            binding.secondaryText.text = price
            // Subscribes only after the static fields are bound, so the first state delivery meets
            // a fully filled view.
            observe(expandedState, ConnectionLambda(21, this))
            observeEvents(toggleEvents, ShopCallback(14, this))
        }
    }

    override fun setExpanded(value: Boolean) {
        // Writes through expandedState, so observers of the bound holder are notified.
        expanded = value
    }

    override fun notifyToggle() {
        toggleEvents.invoke(Unit)
    }

    /**
     * Reads the current value of expandedState.
     */
    override val isExpanded get() = expanded
}
