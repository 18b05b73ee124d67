/*
 * Delegates inflation to the wrapped inflater first, so the items exist when MenuLabelApplier
 * looks them up by id and rewrites their titles.
 */
package app.localization

import android.view.Menu
import android.view.MenuInflater
import com.misavo.android.BaseActivity

internal class LabelingMenuInflater(context: BaseActivity, private val baseInflater: MenuInflater) : MenuInflater(context) {

    private val labelApplier = MenuLabelApplier(context)

    override fun inflate(menuRes: Int, menu: Menu) {
        baseInflater.inflate(menuRes, menu)
        labelApplier.applyLabels(menuRes, menu)
    }
}
