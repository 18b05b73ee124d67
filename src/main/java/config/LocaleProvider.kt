package config

import android.content.Context

/**
 * The device's locale as the country selection reads it: its country code preselects the device's country when no
 * configuration was chosen before (CountryListLoader). Bound in the app's container.
 */
class LocaleProvider(private val context: Context) {

    /** The country (ISO 3166 alpha-2, upper case) and the language of the device's first locale. */
    class Current(val countryCode: String, val language: String)

    fun current(): Current {
        val locale = context.resources.configuration.locales[0]
        return Current(locale.country.uppercase(), locale.language)
    }
}
