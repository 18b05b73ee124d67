// Stand-in for the Glide image loader (com.github.bumptech.glide, served by no registry here): loads a drawable
// into an ImageView at once, through the request's transformations when the drawable is a bitmap.
package com.bumptech.glide

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

object Glide {
    @JvmStatic
    fun with(view: View): RequestManager = RequestManager(view)
}

class RequestManager internal constructor(private val view: View) {
    fun load(drawable: Drawable?): RequestBuilder = RequestBuilder(view, drawable)
}

class RequestBuilder internal constructor(private val view: View, private val drawable: Drawable?) {
    private val options = ArrayList<RequestOptions>()

    fun apply(requestOptions: RequestOptions): RequestBuilder = apply { options.add(requestOptions) }

    fun into(target: ImageView) {
        var shown = drawable
        if (shown is BitmapDrawable) {
            var bitmap = shown.bitmap
            options.flatMap { it.transformations }.forEach { bitmap = it.transform(bitmap) }
            shown = BitmapDrawable(view.resources, bitmap)
        }
        target.setImageDrawable(shown)
    }
}
