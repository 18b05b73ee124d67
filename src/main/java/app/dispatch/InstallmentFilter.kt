/*
 * A filter for the installment list that always yields every option regardless of the constraint.
 * It turns a chosen option into its display text with the same formatter the rows use.
 */
package app.dispatch

import android.content.Context
import android.widget.Filter

import java.util.ArrayList

import installmentformat.formatInstallment

class InstallmentFilter(
    val context: Context,
    val installmentOptions: ArrayList<InstallmentModel>,
) : Filter() {
    // Every option is always offered; the constraint is not applied.
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return FilterResults().apply {
            values = installmentOptions
            count = installmentOptions.size
        }
    }

    /**
     * Results are never pushed back to the adapter, which keeps reading its own list.
     */
    override fun publishResults(constraint: CharSequence?, results: FilterResults) = Unit

    override fun convertResultToString(resultValue: Any?): CharSequence {
        // A null value or a value that is not an InstallmentModel becomes an empty string instead
        // of throwing.
        return (resultValue as? InstallmentModel)?.let { formatInstallment(context, it) }.orEmpty()
    }
}
