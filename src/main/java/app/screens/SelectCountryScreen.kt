/*
 * Binding holder for the country-selection screen, linking its factory to the host activity, an
 * optional parent fragment and the header-frame binding.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.LinearHeaderFrameBinding

class SelectCountryScreen(
    override val proxy: SelectCountryScreenFactory,
    activity: HostActivity,
    parent: Fragment?,
    binding: LinearHeaderFrameBinding
) : BindingHolder<LinearHeaderFrameBinding>(proxy, activity, parent, binding)
