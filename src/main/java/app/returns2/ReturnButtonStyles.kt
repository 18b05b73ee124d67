package app.returns2

import android.view.View
import app.account.applyStyle as applyTextButtonStyle
import app.ui.util.ButtonUtils

/** The skip button of the cancel-return dialog (CancelReturnHolder): the app's text button look. */
internal fun ButtonUtils.applyCancelStyle(view: View) = applyTextButtonStyle(view)
