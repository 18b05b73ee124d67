/*
 * Sets up the banner row. It loads a fixed drawable into the image view, cropped from the top to
 * the screen width and a proportional height. It then wires the radio group to RadioOptionListener
 * and preselects one option.
 */
package app.screens

import com.misavo.android.R
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.BannerBinding
import app.image.CropSpec
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BannerHolder(
    override val proxy: OptinSmsPage,
    activity: HostActivity, fragment: Fragment?, binding: BannerBinding
)
    : BindingHolder<BannerBinding>(proxy, activity, fragment, binding) {

    init {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Integer division keeps the height proportional to the width. For a screen 1080 px wide,
        // 1080 * 183 / 328 = 602 px.
        val imgAdjustedHeight = width * 183 / 328
        val img = binding.img
        val drawable = activity.getDrawable(R.drawable.ico_black_minus_cross_large)
        Glide.with(img)
            .load(drawable)
            .apply(RequestOptions().transform(CropSpec().apply {
                setWidth(width)
                setHeight(imgAdjustedHeight)
                setAnchor(CropSpec.Anchor.TOP)
            }))
            .into(img)

        val radioGroupListener = RadioOptionListener(binding, this)
        binding.radioGroup.setOnCheckedChangeListener(radioGroupListener)
        // The check runs after the listener is attached, so the listener also sees this
        // preselection whenever it changes the checked id.
        binding.radioGroup.check(R.id.call_to_action3)
    }


}
