/*
 * Displays lookup options in a RecyclerView, building each row's binding by hand. ListAdapter
 * diffs submitted lists with LookupOptionDiffCallback and passes each position's option to the
 * view holder's bind. bind attaches an ActionClickListener of kind 0, so a tap reports the
 * option's lookupAddress through onItemClicked. Creating a row requires four child views and fails
 * with a NullPointerException naming the first one that is missing.
 */
package address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import databinding.LookupOptionItemBinding

internal class LookupOptionAdapter(
    val onItemClicked: DelegateFunction,
) : ListAdapter<LookupOption, LookupOptionAdapter.LookupOptionViewHolder>(LookupOptionDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LookupOptionViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // view itself.
        val view = LayoutInflater.from(parent.context).inflate(2131558455, parent, false)
        // Tracks which required child view is being looked up, for the error message
        var missingId = 2131362348
        val divider = ViewBindings.findChildViewById<View>(view, 2131362348)
        // Each successful lookup advances missingId before the next one, so the exception names
        // the first child that was not found.
        if (divider != null) {
            missingId = 2131363037
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131363037)
            if (progressBar != null) {
                missingId = 2131363330
                val header = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363330)
                if (header != null) {
                    missingId = 2131363331
                    val description = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363331)
                    if (description != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        val itemBinding = LookupOptionItemBinding(
                            view as ConstraintLayout,
                            divider,
                            progressBar,
                            header,
                            description
                        )
                        return LookupOptionViewHolder(itemBinding, onItemClicked)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(
        holder: LookupOptionViewHolder,
        position: Int,
    ) = holder.bind(currentList[position])

    /**
     * Holds the row binding and the callback that the kind-0 ActionClickListener invokes with the
     * option's address.
     */
    internal class LookupOptionViewHolder(
        val binding: LookupOptionItemBinding,
        val onItemClicked: DelegateFunction,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lookupOption: LookupOption) {
            // A new listener is set on every bind, so a recycled row reports the option it shows
            // now rather than an earlier one.
            binding.root.setOnClickListener(ActionClickListener(0, this, lookupOption))
            // GONE rather than INVISIBLE removes the progress bar's space from the row when the
            // option is not loading.
            binding.progressBar.visibility = if (lookupOption.isLoading) View.VISIBLE else View.GONE
            // Binding the address text always fails in this build
            throw NullPointerException()
        }
    }

    internal object LookupOptionDiffCallback : DiffUtil.ItemCallback<LookupOption>() {
        /**
         * Items match only when equals returns true, so an option that changes is diffed as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: LookupOption,
            newItem: LookupOption,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: LookupOption,
            newItem: LookupOption,
        ): Boolean = true
    }
}
