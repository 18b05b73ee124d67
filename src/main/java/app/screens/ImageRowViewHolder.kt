package app.screens

import androidx.fragment.app.Fragment
import app.databinding.ItemImageRowBinding
import app.pager.BindingHolder
import app.pager.HostActivity

/** The holder of an image row's view (CountryItem binds the image, the text and the tap itself). */
class ImageRowViewHolder(
    override val proxy: CountryItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ItemImageRowBinding
) : BindingHolder<ItemImageRowBinding>(proxy, activity, fragment, binding)
