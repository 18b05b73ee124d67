/*
 * Holds an optional data source and preference store, plus its own LocaleProvider.
 */
package app.settings

import app.data.DataSource
import app.locale.LocaleProvider
import app.preferences.PreferenceStore

class AppComponents(
    val dataStore: DataSource?,
    val settings: PreferenceStore?
) {
    val localeProvider = LocaleProvider()
}
