package app.customisation

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImagePairBinding

/** The holder of a colour swatch row ([ColorSwatchItem]) over its image_pair binding. */
class ItemView(item: ColorSwatchItem, activity: HostActivity, fragment: Fragment?, binding: ImagePairBinding) :
    BindingHolder<ImagePairBinding>(item, activity, fragment, binding)

/** The holder of an option row (a colour swatch, [ColorSwatchItem]): screens.shop.ActionDispatcher kind 3 ticks it. */
typealias OptionPresenter = ItemView
