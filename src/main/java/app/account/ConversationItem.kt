/*
 * List item that holds pre-styled text runs, two plain strings and an optional image URL, and
 * writes them into a ConversationBinding. inflateBinding makes the binding for a new row,
 * createHolder fills it and wraps it in an AboutRoute2 holder, and bindView rebinds an existing
 * view.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.SpannedText
import app.richtext.setSpannedText
import app.ui.binding.ConversationBinding

class ConversationItem(
    val date: ArrayList<SpannedText>,
    val fromName: ArrayList<SpannedText>,
    val label: String,
    val littleSweetWorlds: ArrayList<SpannedText>,
    val price: String,
    val toEmail: ArrayList<SpannedText>,
    val imageUrl: String?,
) : BaseItem<Any?>(), PersonalInfosActionsExt.PersonalInfosStateA {

    override val layoutId: Int = 2131558761

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any?,
    ): BindingHolder<*> {
        // The binding must be a non-null ConversationBinding; a null or any other type throws
        // here.
        val b = binding!! as ConversationBinding
        val holder: AboutRoute2 = AboutRoute2(this, activity, fragment, b)

        b.tvDate.setSpannedText(date)
        b.tvFrom.setSpannedText(fromName)
        b.tvLabel.text = label
        b.tvLittleSweetWorlds.setSpannedText(littleSweetWorlds)
        b.tvPrice.text = price
        b.tvTo.setSpannedText(toEmail)
        ImageLoader.load(b.ivImage, imageUrl, null, 14)

        return holder
    }
    override fun bindView(view: View): Any = ConversationBinding.bind(view)
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): Any {
        // Inflating with attachToRoot true would return the container, so the binding would wrap
        // the wrong view; the item view is inflated alone and added by hand, which needs a
        // non-null container whenever attach is true.
        val v = inflater.inflate(layoutId, container, false)
        if (attach) {
            container!!.addView(v)
        }
        val b = ConversationBinding.bind(v)
        b.root.tag = hashCode()
        return b
    }

}
