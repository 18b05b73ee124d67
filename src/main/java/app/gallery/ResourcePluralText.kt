/*
 * Implements PluralText by mapping each method to one plural string resource. Each method
 * delegates to formatQuantity, which formats the string through the application's resources. The
 * quantity only picks the locale's plural form; placeholders are filled solely from formatArgs.
 */
package app.gallery

import android.app.Application
import androidx.annotation.PluralsRes

internal class ResourcePluralText(val applicationContext: Application) : PluralText {
    /**
     * Example: this call with quantity 3 and no arguments selects the "other" form but inserts no
     * number; passing 3 as an argument as well fills the placeholder.
     */
    override fun formatRemoveAllHeartsCta(quantity: Int, vararg formatArgs: Any): String = formatQuantity(
        R.plurals.dressing_items_grid_remove_all_hearts_cta,
        quantity,
        *formatArgs
    )

    override fun formatSelectAllCta(quantity: Int, vararg formatArgs: Any): String = formatQuantity(
        R.plurals.dressing_items_grid_select_all_cta,
        quantity,
        *formatArgs
    )

    override fun formatNumberItems(quantity: Int, vararg formatArgs: Any): String =
        formatQuantity(R.plurals.product_options_plural_number_items, quantity, *formatArgs)

    override fun formatNumberItemsWithWordAvailable(quantity: Int, vararg formatArgs: Any): String = formatQuantity(
        R.plurals.product_options_plural_number_items_with_word_available,
        quantity,
        *formatArgs
    )

    override fun formatNumberAvailableSizes(quantity: Int, vararg formatArgs: Any): String = formatQuantity(
        R.plurals.product_options_plural_number_available_sizes,
        quantity,
        *formatArgs
    )

    fun formatQuantity(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty())
            applicationContext.resources.getQuantityString(resId, quantity)
        else
            applicationContext.resources.getQuantityString(resId, quantity, *formatArgs)
}
