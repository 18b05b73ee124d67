package app.basket

import android.view.View
import app.account.applyStyle as applyTextButtonStyle
import app.ui.util.ButtonUtils

/** The wish-list prompt's "keep the article" text button (RevertDeleteViewHolder): the app's text button look. */
internal fun ButtonUtils.styleButton(view: View) = applyTextButtonStyle(view)
