/*
 * List item that shows a fixed dates label. It uses the component_maps_value layout, whose root is
 * cast to a TextView and wrapped in a TextBinding. createHolder sets the label text and wraps the
 * binding in a ParametersRoute.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextBinding
import com.misavo.android.R

class DatesLabelItem(private val datesLabel: String) : BaseItem<Any>(), StyleGuideInterface {

    override val layoutId: Int
        get() = R.layout.component_maps_value

    override fun createHolder(activity: HostActivity, fragment: Fragment?, holder: Any): BindingHolder<*> {
        // The holder must be a TextBinding, or this cast throws ClassCastException.
        holder as TextBinding
        val itemHolder = ParametersRoute(this, activity, fragment, holder)
        holder.textView.setText(datesLabel)

        return itemHolder
    }

    override fun bindView(view: View): Any {
        return TextBinding(view as TextView)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): Any {
        val view = inflater.inflate(R.layout.component_maps_value, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        // This needs the layout's root view to be a TextView, as bindView does too.
        val holder = TextBinding(view as TextView)
        view.tag = hashCode()
        return holder
    }
}
