/*
 * Presents one tappable row on the detail_row layout. inflateBinding or bindView produces the
 * binding, and createHolder wraps it in a ScreenPagerAdapter and fills it from the constructor
 * values. The subtitle goes into valueText and decides whether boxSubTitle is visible.
 * subtitleText and the image are cleared in every case.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter
import app.ui.binding.DetailRowBinding
import app.ui.image.load
import app.ui.view.bindText
import app.ui.view.setOnClick
import di.setVisible
import com.misavo.android.R

class ActionRowItem(
    val detail: String?,
    val subtitle: String?,
    val title: String,
    val onTap: () -> Unit
) : BaseItem<DetailRowBinding>(), ActionRow {

    override val layoutId: Int = R.layout.detail_row

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DetailRowBinding {
        val root = inflater.inflate(layoutId, parent, false)
        // The view is inflated detached so this method decides whether to attach it. parent must
        // be non-null whenever attachToParent is true, or the !! throws.
        if (attachToParent) parent!!.addView(root)
        // The root view is tagged with this item's hashCode.
        return DetailRowBinding.bind(root).apply { root.setTag(this@ActionRowItem.hashCode()) }
    }

    override fun bindView(view: View): DetailRowBinding = DetailRowBinding.bind(view)

    override fun createHolder(hostActivity: HostActivity, parentFragment: Fragment?, binding: DetailRowBinding): BindingHolder<*> {
        val holder = ScreenPagerAdapter(this, hostActivity, parentFragment, binding)

        binding.tvLine2.bindText(detail)
        binding.root.setOnClick(onTap)
        binding.subtitleText.setText(null as String?)

        binding.valueText.setText(subtitle)
        // A null subtitle leaves valueText empty and hides the whole boxSubTitle container around
        // it.
        binding.boxSubTitle.setVisible(subtitle != null)

        binding.captionText.setText(title)

        binding.ivImage.load(null as String?)
        binding.ivImage.setVisible(false)

        return holder
    }
}
