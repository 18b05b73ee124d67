package app.wishlist

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import android.widget.ImageView
import app.images.ImageLoader

/*
 * The names the wish-list views call BaseItem.attach by (attaching a child item to a view of their layout).
 */

fun BaseItem<*>.bind(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

fun BaseItem<*>.createView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

fun BaseItem<*>.bindTo(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)

/** The image loader as WishListProductItem calls it: [serviceLocator] is the placeholder drawable (none when null). */
fun ImageLoader.load(imageView: ImageView, url: String?, serviceLocator: Int?) = load(imageView, url, serviceLocator)

/** The image loader as WishListProductItem3 calls it: the image at [url] in [view], no placeholder. */
fun ImageLoader.loadImage(view: ImageView, url: String?) = load(view, url)
