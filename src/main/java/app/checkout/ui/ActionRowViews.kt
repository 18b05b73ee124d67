package app.checkout.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.DetailRowBinding

// ActionRowItem names DetailRowBinding's views after what they show: the detail line, the subtitle box, the image.
internal val DetailRowBinding.tvLine2: TextView get() = titleText
internal val DetailRowBinding.boxSubTitle: View get() = rowLayout
internal val DetailRowBinding.ivImage: ImageView get() = icon
