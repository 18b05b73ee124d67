// Stand-in for Glide's RequestOptions (com.github.bumptech.glide, served by no registry here): the
// transformations of one load.
package com.bumptech.glide.request

import com.bumptech.glide.load.Transformation

class RequestOptions {
    val transformations = ArrayList<Transformation>()

    fun transform(transformation: Transformation): RequestOptions = apply { transformations.add(transformation) }
}
