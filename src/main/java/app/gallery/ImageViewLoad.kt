package app.gallery

import android.widget.ImageView
import app.images.ImageLoader

/** Shows the image at [url] in this view (ImageLoader.load with its [placeholder] and [defaults] flags). */
fun ImageView.load(url: String?, placeholder: Int?, defaults: Int) = ImageLoader.load(this, url, placeholder, defaults)
