/*
 * Builds a tappable image row: inflateBinding makes the view and tags its root, then createHolder
 * loads the URL into that root and wires the tap, once per holder.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.WebViewController
import app.ui.binding.ImageOnlyBinding
import com.misavo.android.R

/**
 * A tappable image row (image_only layout, as app.checkout.ui.ImageItem): loads url, and a tap on the image runs
 * onTap. Built by UiComponentFactory.createTapUrlAction.
 */
class ImageComponent(val onTap: ItemClickAction, val url: String) : BaseItem<ImageOnlyBinding>(), WebViewController {

    override val layoutId: Int = R.layout.image_only

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ImageOnlyBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        // The URL is fixed for the item's life, so a holder shows the same image however often it
        // is created.
        ImageLoader.load(binding.rootView, url)
        binding.rootView.setOnClickListener { onTap.invoke() }
        return holder
    }

    override fun bindView(view: View): ImageOnlyBinding = ImageOnlyBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ImageOnlyBinding {
        val binding = ImageOnlyBinding.inflate(layoutInflater, group, attachToParent)
        // Only views inflated here carry this item's hashCode as tag; views passed to bindView
        // keep whatever tag they already had.
        binding.root.tag = hashCode()
        return binding
    }
}
