/*
 * Suspend contract for saving a country choice and loading the list of choices and the current
 * choice, with untyped results.
 */
package app.screens

import countries.CountryChoice

interface ChoicesProvider {
    data class ConfigsChoices(
        val choices: List<CountryChoice>,
        val preSelected: CountryChoice?,
        val currentConfig: CountryChoice?
    )

    suspend fun saveChoice(choice: CountryChoice): Any?

    suspend fun loadChoices(): Any?

    suspend fun loadCurrentChoice(): Any?
}
