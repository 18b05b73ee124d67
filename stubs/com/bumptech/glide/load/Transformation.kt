// Stand-in for Glide's Transformation (com.github.bumptech.glide, served by no registry here): changes a loaded
// bitmap before it is shown.
package com.bumptech.glide.load

import android.graphics.Bitmap

interface Transformation {
    fun transform(source: Bitmap): Bitmap
}
