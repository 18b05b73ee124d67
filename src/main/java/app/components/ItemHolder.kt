/*
 * A BindingHolder for the progress-state layout whose proxy is typed as DynamicButton, so callers
 * reach DynamicButton members without casting.
 */
package app.components

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ProgressStateBinding

class ItemHolder(
    override val proxy: DynamicButton,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ProgressStateBinding
) : BindingHolder<ProgressStateBinding>(proxy, activity, fragment, binding)
