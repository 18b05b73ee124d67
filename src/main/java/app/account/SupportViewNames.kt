package app.account

import android.widget.Button
import android.widget.LinearLayout
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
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
