/*
 * Saves a chosen country, loads the current choice and navigates to a root and tab built from
 * those two results. It then reports the selected country to analytics.
 */
package app.screens

import app.analytics.AnalyticsInterface
import countries.CountryChoice
import app.pager.DefaultScreenState
import app.util.AppContainer
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.states.ConfStateContract

class ValidateCountryStep1(
    private val screen: SelectCountryViewModel,
    private val choice: CountryChoice,
) {
    suspend operator fun invoke() {
        // saveChoice is evaluated before loadCurrentChoice, and each untyped result is cast to the
        // type the navigation needs.
        DefaultScreenState.instance.navigate(
            GivingBMImpl(
                newRoot = screen.choices.saveChoice(choice) as ConfStateContract,
                newTab = screen.choices.loadCurrentChoice() as TabBarDynamicItemTarget
            )
        )
        (AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface)
            .onCountrySelected(choice.country)
    }
}
