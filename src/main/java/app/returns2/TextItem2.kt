/*
 * Configurable text row for the returns list: createHolder applies caps, gravity, padding, size
 * and text to the single title TextView of a TitleBinding.
 */
package app.returns2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.toPixelSize
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TitleBinding

class TextItem2(
    private val allCaps: Boolean,
    private val gravity: TextGravity,
    private val padding: CustomPadding,
    private val textSize: Int,
    private val text: String
): BaseItem<Any>(), ReturnsListView {

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        binding as TitleBinding
        val holder = BindingHolder(this, activity, fragment, binding)
        binding.titleText.isAllCaps = allCaps
        // LEFT and RIGHT map to the relative START and END, so they swap sides in right-to-left
        // layouts. The when has no else, so any new TextGravity value needs a branch here.
        binding.titleText.gravity =
            when (gravity) {
                TextGravity.LEFT -> Gravity.START
                TextGravity.RIGHT -> Gravity.END
                TextGravity.CENTER -> Gravity.CENTER
            }
        val context = holder.context
        // setPadding takes left, top, right, bottom, so start always lands on the left and end on
        // the right, even in right-to-left layouts.
        binding.titleText.setPadding(
            padding.start.toPixelSize(context),
            padding.top.toPixelSize(context),
            padding.end.toPixelSize(context),
            padding.bottom.toPixelSize(context)
        )
        // TextView treats this float as scaled pixels, so 18 means 18sp.
        binding.titleText.textSize = textSize.toFloat()
        binding.titleText.text = text
        return holder
    }

    override fun bindView(view: View): TitleBinding = TitleBinding.bind(view)

    override val layoutId: Int get() = 2131558536

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TitleBinding = TitleBinding.inflate(
        layoutInflater,
        parent,
        attachToParent
    ).also {
        it.root.tag = hashCode()
    }

}
