/*
 * List item that renders a detail card, nests the boxOptions item inside it, fills in the label
 * and image, and forwards action changes to an ActionDispatcher bound to the holder.
 */
package app.ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.R
import app.buttons.makeVisibleOrGone
import app.feed.ActionDispatcher
import app.images.loadOrHideHttp
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DetailCardBinding

class ProductOptionsItem(
        val boxOptions: BaseItem<*>,
        val label: String,
        val imageUrl: String?
) : BaseItem<Any>(), PackagingItemAction {

    val actionHolder = LiveDataDelegate<PackagingItemAction.ProductOptionsAction?>(null)
    /**
     * Reads and writes go through actionHolder, which createHolder observes, so an action assigned
     * after binding reaches the dispatcher.
     */
    override var action: PackagingItemAction.ProductOptionsAction? by actionHolder

    override val layoutId: Int get() = R.layout.detail_card

    override fun createHolder(activity: HostActivity, lifecycleController: Fragment?, binding: Any): BindingHolder<DetailCardBinding> {
        // Any binding that is not a DetailCardBinding fails here with a ClassCastException.
        binding as DetailCardBinding

        val vh = SettingsCache(this, activity, lifecycleController, binding)
        val view = boxOptions.attach(activity, lifecycleController, binding.boxOptions)
        // Registers the nested item's holder as a child of this holder, so the two are kept
        // together.
        vh.childHolders().add(view)

        binding.detailText.text = label

        binding.tvSubTitle.makeVisibleOrGone(null)

        // The image comes from imageUrl, and the helper's name implies it hides the view when
        // imageUrl is null.
        binding.ivImage.loadOrHideHttp(imageUrl)
        vh.observe(actionHolder, ActionDispatcher(vh))

        return vh
    }

    override fun bindView(view: View): Any {
        return DetailCardBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): Any {
        return DetailCardBinding.inflate(layoutInflater, parent, attach).also { binding ->
            binding.root.setTag(hashCode())
        }
    }
}
