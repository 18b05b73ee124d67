package app.richtext

import androidx.annotation.DimenRes

/** A length taken from the app's dimension resources. */
data class DimenResSpec(@DimenRes val resId: Int) : DimenSpec
