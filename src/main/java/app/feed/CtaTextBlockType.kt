/*
 * Feed item that inflates a CTA-and-text layout and fills it from its constructor values.
 * inflateBinding and bindView produce the CtaTextBinding that createHolder expects, and layoutId
 * reports the same layout resource that inflateBinding inflates. createHolder attaches the CTA
 * button to the holder, sets or hides the text fields, sets the image and spacer margins according
 * to showCover, and finally loads the image.
 */
package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.forms.choice.ButtonProxy
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.CtaTextBinding
import app.ui.util.ButtonUtils

class CtaTextBlockType(
    val cta: ButtonProxy,
    val date: String?,
    val description: String?,
    val headline: String?,
    val showCover: Boolean,
    val subtitle: String?,
    val title: String?,
    val imageUrl: String?
) : BaseItem<Any>(), CtaTextBlock {

    private val layoutRes = 2131558629

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // The cast throws ClassCastException for any binding not produced by this item's
        // inflateBinding or bindView.
        val vb = binding as CtaTextBinding
        val holder = CtaTextBlockHolder(this, activity, fragment, vb)

        ButtonUtils.prepare(vb.cta)
        // The attached CTA goes into the holder's children, so its lifetime follows this holder.
        holder.children.add(cta.attach(activity, fragment, vb.cta))

        ButtonUtils.setTextOrHide(vb.tvDate, date)
        ButtonUtils.setTextOrHide(vb.tvDescription, description)
        vb.headline.setText(headline)

        val imageView = vb.ivImage
        // With the as? cast, the margins change only when the image's params are ConstraintLayout
        // ones, and otherwise they stay as inflated.
        val imageLp = imageView.getLayoutParams() as? ConstraintLayout.LayoutParams

        val context = holder.context
        if (imageLp != null) {
            // With a cover, the image gets equal start and end margins plus a top margin, all from
            // dimension resources; without a cover, all three are zero.
            val margin = if (showCover) {
                context.getResources().getDimensionPixelSize(2131165416)
            } else {
                0
            }
            imageLp.setMarginStart(margin)
            imageLp.setMarginEnd(margin)
            imageLp.topMargin = if (showCover) {
                context.getResources().getDimensionPixelSize(2131165417)
            } else {
                0
            }
        }

        val spacer = vb.bottomSpacer
        val spacerLp = spacer.getLayoutParams() as? ConstraintLayout.LayoutParams
        if (spacerLp != null) {
            // The spacer's bottom margin always comes from a dimension resource, and showCover
            // only chooses which of the two resources.
            val h = if (showCover) {
                2131165414
            } else {
                2131165415
            }
            spacerLp.bottomMargin = context.getResources().getDimensionPixelSize(h)
        }

        vb.subtitle.setText(subtitle)
        ButtonUtils.setTextOrHide(vb.tvTitle, title)

        ImageLoader.load(imageView, imageUrl)

        return holder
    }

    override val layoutId: Int get() {
        return layoutRes
    }

    override fun bindView(view: View): Any {
        return CtaTextBinding.bind(view)
    }

    override fun inflateBinding(factory: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): Any {
        // The view is inflated with attachToRoot false and then added by hand, so the binding
        // always wraps the item's own root; if attachToRoot is true with a null parent, the !!
        // throws.
        val view = factory.inflate(2131558629, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val binding = CtaTextBinding.bind(view)
        // The root view is tagged with this item's hash code at inflation.
        binding.root.setTag(hashCode())
        return binding
    }
}
