package app.customisation

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.GuidedPanelBinding

/** The holder of the customisation preview ([CustomizePreviewItem]) over its guided_panel binding. */
class ViewHolderWrapper(item: CustomizePreviewItem, activity: HostActivity, fragment: Fragment?, binding: GuidedPanelBinding) :
    BindingHolder<GuidedPanelBinding>(item, activity, fragment, binding)

/** The preview's holder, as screens.shop.ActionHandler2 kind 2 (the preview's text) names it. */
typealias TextOptionPresenter = ViewHolderWrapper
