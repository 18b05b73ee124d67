/*
 * Supplies installment options to a list widget, showing each as one text row formatted by
 * formatInstallment with the localized context. Rows are recycled through a holder kept in each
 * view's tag. The filter is built once around the same options list instance, so options added to
 * the list later are seen by both the adapter and the filter.
 */
package app.dispatch

import bindinghelpers.SharedHelpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings

import java.util.ArrayList

import installmentbinding.InstallmentItemBinding
import installmentformat.formatInstallment

class InstallmentAdapter(
    val context: Context,
    val localizedContext: Context,
) : BaseAdapter(), Filterable {
    /**
     * Callers fill this list directly. getCount, getItem and getView read it by position, so a
     * position past its size throws IndexOutOfBoundsException.
     */
    val options = ArrayList<InstallmentModel>()
    /**
     * Built at construction with the localized context, so both the filter and the rows use that
     * context's formatting.
     */
    private val filter = InstallmentFilter(localizedContext, options)

    override fun getCount(): Int {
        return options.size
    }

    override fun getItem(position: Int): Any {
        return options[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: InstallmentViewHolder
        // No recyclable view was given, so the row is inflated and its binding and holder are
        // created once and stored in the tag.
        if (view == null) {
            val itemView = LayoutInflater.from(context).inflate(2131558648, parent, false)
            // If the inflated layout lacks the expected text child, this throws and names that
            // resource in the message.
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(itemView, 2131363350)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(2131363350),
                )
            val layout = itemView as LinearLayout
            view = layout
            holder = InstallmentViewHolder(InstallmentItemBinding(layout, textView), localizedContext)
            view.tag = holder
        } else {
            // A recycled view must carry the holder set above, or this cast fails.
            holder = view.tag as InstallmentViewHolder
        }
        val option = options[position]
        // The holder's localized context, not the inflating context, formats the text.
        holder.binding.textView.text = formatInstallment(holder.context, option)
        return view
    }

    override fun getFilter(): Filter {
        return filter
    }
}
