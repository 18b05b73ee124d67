package app.account

import android.widget.Button
import android.widget.LinearLayout
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.setSpannedText
import app.ui.binding.HeaderBarBinding
import app.ui.binding.ThreeButtonBinding
import androidx.fragment.app.Fragment

/*
 * The support page's views under the names SupportDelegate reads them by: its layout
 * (screen_support_platinum) holds the action bar, then the e-mail, FAQ and WhatsApp buttons in
 * that order, which ThreeButtonBinding binds as header, first, second and third.
 */
val ThreeButtonBinding.actionBar: HeaderBarBinding get() = headerBinding
val ThreeButtonBinding.buttonEmail: Button get() = firstButton
val ThreeButtonBinding.buttonFaq: Button get() = secondButton
val ThreeButtonBinding.buttonWhatsApp: Button get() = thirdButton
val ThreeButtonBinding.rootLayout: LinearLayout get() = rootView

/** Builds the holder of [this] item on [view] (the item's own part of the page). */
fun BaseItem<*>.bindTo(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The holders of the page's children, released with it. */
val BindingHolder<*>.bindings: MutableList<BindingHolder<*>> get() = children

/** Builds the holder of [this] nested screen on [view] (ListPageDelegate's list and loader). */
fun BaseItem<*>.createNestedHolder(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The nested screens' holders, released with this one. */
val BindingHolder<*>.nestedHolders: MutableList<BindingHolder<*>> get() = children

/** The orders page's loader (its include), under the name ProductDetailScreenImpl reads it by. */
val app.ui.binding.ConstraintListBinding.includedLayout: app.ui.binding.ConstraintRootBinding get() = emptyState

/** A saved address's country name (its label), as the address rows read it. */
val com.misavo.models.delivery.AddressCountryData.name: String get() = label

/** The parameters page's action bar (its header include), under the name WishlistScreen2 reads it by. */
val app.ui.binding.ListPanelBinding.actionBar: HeaderBarBinding get() = headerLayout

/** Hands each value of [delegate] (a delegated property of the page) to [onChanged] while the view lives. */
fun <T> BindingHolder<*>.observeValue(delegate: app.livedata2.LiveDataDelegate<T>, onChanged: (T) -> Any?) =
    observe(delegate, onChanged)

/** Releases this part of a page (the payment cards page's name for release). */
fun BaseItem<*>.clear() = release()

/** The order row's root (ButtonImageBinding.rootView), under the name OrderSummaryItem reads it by. */
val app.ui.binding.ButtonImageBinding.rootLayout: LinearLayout get() = rootView

/** The holders of a row's children (an ordered product's resale button), released with it. */
val BindingHolder<*>.items: MutableList<BindingHolder<*>> get() = children

/** The orders page's root (ConstraintListBinding2.rootView), under the name OrderItemHolder reads it by. */
val app.ui.binding.ConstraintListBinding2.rootLayout: androidx.constraintlayout.widget.ConstraintLayout get() = rootView

/** The opt-in settings page's action bar (SettingsPanelBinding.headerBar), under the name OptinFormItem reads it by. */
val app.ui.binding.SettingsPanelBinding.actionBar: app.ui.binding.HeaderBarBinding get() = headerBar

/** Shows the spanned texts the opt-in page hands as a list (its factory passes an ArrayList of SpannedText). */
fun android.widget.TextView.setSpannedText(texts: ArrayList<*>) {
    @Suppress("UNCHECKED_CAST")
    setSpannedText(texts as List<app.richtext.SpannedText>)
}

/** The action bar of the action-bar-and-pager page (ActionBarPagerPage, layout_action_bar_pager): its header include. */
val app.ui.binding.LinearBarBinding.actionBar: HeaderBarBinding get() = headerInclude
