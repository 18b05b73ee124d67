package checkout2

import android.view.View
import app.account.applyStyle as applyTextButtonStyle
import app.ui.util.ButtonUtils

/** A text button of the checkout (the gift message's delete, the gift step's "no thanks"): the app's text button look. */
internal fun ButtonUtils.applyStyle(view: View) = applyTextButtonStyle(view)
