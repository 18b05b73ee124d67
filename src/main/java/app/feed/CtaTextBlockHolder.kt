package app.feed

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.CtaTextBinding

/** The holder of a bound CtaTextBlockType; its children are the call-to-action's holders. */
class CtaTextBlockHolder(override val proxy: CtaTextBlockType, activity: HostActivity, fragment: Fragment?, binding: CtaTextBinding) :
    BindingHolder<CtaTextBinding>(proxy, activity, fragment, binding)
