package screens.shop

import android.view.View
import app.account.applyStyle as applyTextButtonStyle
import app.ui.util.ButtonUtils

/** ShareActionPresenter's form: the e-card form's preview button takes the app's text button look. */
internal fun ButtonUtils.applyStyle(view: View) = applyTextButtonStyle(view)
