package screens.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.factory.UiFactory
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.views.reset

/** The shop navigator item of the shop view (UiFactory's ShopNavigatorImpl). */
typealias OwnerScreenModel = ScreenBinderFactory

/** The shop navigator's contract (a box in a list row): the sale categories' view (SaleCategoriesScreen's OptionsView). */
typealias ContainerItem = OptionsView

/** The sale categories' view: the shop navigator, a row holding the categories' group ([box]). */
fun UiFactory.createOptionsView(box: BaseItem<*>): ScreenBinderFactory = createShopNavigator(box)

/** The sale categories' view as the product list hands it to the shop view (its shop navigator). */
val SaleCategoriesScreen.items: ScreenBinderFactory get() = adapter as ScreenBinderFactory

/** A child view item attached into its place in the parent's layout (its holder joins the parent's). */
fun BaseItem<*>.createComponent(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** A child view item leaves the screen with its parent. */
fun BaseItem<*>.updateClickEvent() = onRemove()

/** The layout an item inflates. */
val BaseItem<*>.layoutResId: Int get() = layoutId

/** Inflates and binds the item's layout. */
fun <B> BaseItem<B>.inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): B =
    inflateBinding(inflater, group, attach)

/** The shop navigator's place in the shop view's layout (ShopCallback kind 0 swaps it with the list). */
val app.ui.binding.ScrollListBinding.boxNavigator: android.view.View get() = shopNavigator

/** The product page's back and menu buttons, as ScrollColorListener tints them while the page scrolls. */
val app.ui.binding.MainScreenBinding.backButton: android.widget.ImageButton get() = buttonBack

val app.ui.binding.MainScreenBinding.menuButton: android.widget.ImageButton get() = buttonMenu

/** The media variants' view (UiFactory.createPresenter builds an ItemsScreen for MediaVariantsController). */
typealias PersonalInfosScreenModel = ItemsScreen

/** Empties the list (its items are released). */
fun app.pager.ListContainer.clear() = setItems(emptyList())

/** The quick shop card's view, as its holder SimpleHolder names it. */
typealias ScreenContract = QuickShopDelegate

/** A search suggestion: a product of the catalogue the query matches. */
typealias SearchIndexEntry = com.misavo.models.shop.Product


/** The size of an item, as the size tracking names it. */
val com.misavo.models.shop.Item.itemSize: String get() = size

/** Attaches a child view item into its place in the parent's layout (= BaseItem.attach). */
fun BaseItem<*>.create(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The quick shop card's old price (between its name and its price). */
val app.ui.binding.ExpandedCardBinding.tvOldPrice: android.widget.TextView get() = text2

/** The holder of a "shop the look" card ([ShopTheLookItemVC]) over its animated_card binding. */
internal class AddressRepository(item: ShopTheLookItemVC, activity: HostActivity, fragment: Fragment?, binding: app.ui.binding.AnimatedCardBinding) :
    BindingHolder<app.ui.binding.AnimatedCardBinding>(item, activity, fragment, binding) {

    /**
     * The card's texts and picture (its infos observer, DispatchFunction 5): the name (with its price), the old price
     * struck through under it, the subtitle; a text that is null is hidden.
     */
    fun showInfos(infos: ShopTheLookItem.Infos) {
        val views = binding
        app.ui.util.ButtonUtils.setTextOrHide(views.firstText, infos.name)
        app.ui.util.ButtonUtils.setTextOrHide(views.secondText, infos.oldPrice)
        app.ui.util.ButtonUtils.setStrikeThrough(views.secondText, true)
        app.ui.util.ButtonUtils.setTextOrHide(views.thirdText, infos.subtitle)
        app.images.ImageLoader.load(views.imageView, infos.imageUrl)
    }
}

/** The card's add-to-basket button attached into its place (= BaseItem.attach). */
fun BaseItem<*>.createButtonPresenter(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The card's size dropdown attached into its place (= BaseItem.attach). */
fun BaseItem<*>.createComboSizePresenter(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The e-card model of a screen's scope (AbstractShopScreen): the shop repository over the country's config. */
fun app.factory.AppComponent.createECardModel(coroutineContext: kotlin.coroutines.CoroutineContext, confState: app.state2.ConfigState): ECardModel =
    ShopRepository(coroutineContext, confState.current())

/** The e-card page's amount dropdown attached into its place (= BaseItem.attach). */
fun BaseItem<*>.bindComboHolder(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The cross-sell pop-in's add-to-basket button attached into its place (= BaseItem.attach). */
fun BaseItem<*>.createComponents(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The cross-sell pop-in's dropdowns attached into their places (= BaseItem.attach). */
fun BaseItem<*>.createHolderForView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** A button made ready for the tap it gets next (the quick shop card's wish-list button): shown and enabled (= app.views.reset). */
fun android.view.View.resetButton() = reset()
