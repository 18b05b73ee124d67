package app.ui.product

import app.pager.BindingHolder
import app.ui.binding.DetailCardBinding

/** The holder of a packaging option card (ProductOptionsItem): its card binding, the box's holder as its child. */
typealias SettingsCache = BindingHolder<DetailCardBinding>
