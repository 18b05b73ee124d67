package app.images

import android.view.View
import android.widget.ImageView

/** Shows the image at [url] in this view (ImageLoader); the view is gone when there is no url. */
fun ImageView.loadOrHideHttp(url: String?) {
    visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
    ImageLoader.load(this, url)
}
