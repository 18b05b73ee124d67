package app.screens

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.LinearHeaderFrameBinding

/**
 * Built by SelectCountryScreenFactory.createScreen, and proxy refers back to that factory.
 */
class SelectCountryScreen(
    override val proxy: SelectCountryScreenFactory,
    activity: HostActivity,
    parent: Fragment?,
    binding: LinearHeaderFrameBinding
) : BaseScreen2<LinearHeaderFrameBinding>(proxy, activity, parent, binding)
