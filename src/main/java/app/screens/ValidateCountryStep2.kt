/*
 * Runs the same save, load and navigate sequence for a chosen country, but keeps the navigation
 * object so it can also be executed right after it is handed to the navigator. Analytics is
 * reported last.
 */
package app.screens

import app.analytics.AnalyticsInterface
import countries.CountryChoice
import app.pager.DefaultScreenState
import app.util.AppContainer
import com.misavo.models.config.TabBarDynamicItemTarget
import com.misavo.states.ConfStateContract

class ValidateCountryStep2(
    private val screen: SelectCountryViewModel,
    private val choice: CountryChoice,
) {

    suspend operator fun invoke() {
        // A result of another type makes these casts throw ClassCastException before any
        // navigation happens.
        val root = screen.choices.saveChoice(choice) as ConfStateContract
        val currentChoice = screen.choices.loadCurrentChoice() as TabBarDynamicItemTarget
        val navigation = GivingBMImpl(
            newRoot = root,
            newTab = currentChoice
        )
        DefaultScreenState.instance.navigate(navigation)
        navigation.execute()
        (AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface)
            .onCountrySelected(choice.country)
    }
}
