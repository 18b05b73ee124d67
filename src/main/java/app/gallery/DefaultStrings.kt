package app.gallery

import app.factory.ServiceLocator
import com.misavo.android.R

/** Texts read as constants (the help page's first button title, formatted with the country's value). */
object DefaultStrings {
    val countryFormat: String get() = ServiceLocator.strings.context.getString(R.string.countryFormat)
}
