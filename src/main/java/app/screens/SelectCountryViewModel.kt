package app.screens

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.deeplink.AppLogger
import app.factory.ServiceLocator
import app.forms.choice.ButtonProxy
import app.forms.choice.ChoiceView
import app.forms.choice.DropdownProxy
import app.pager.VisibleScreen
import app.ui.AlertVC
import app.ui.InputAlertProxy
import com.misavo.states.getRootState
import countries.CountryChoice
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The country selection (its view is ToolbarScreen, made by UiFactory.createCountrySelectScreen): the countries of
 * the configuration in a drop-down, the one of the last configuration (else the device's, else the first)
 * preselected, and a validate button that saves the chosen country and makes the main screen the new root.
 * [canSkip]: opened from the app (the welcome page's "change country"), the screen can be left by its back button
 * and validating the country already in use is pointless; at the first start there is no way around it.
 */
class SelectCountryViewModel(
    private val canSkip: Boolean,
) : SelectCountryGen() {

    private val strings = ServiceLocator.strings

    /** The countries the drop-down lists, in its order. */
    var countryChoices: List<CountryChoice> = emptyList()

    /** The country of the configuration in use (null at the first start). */
    var initialCountry: CountryChoice? = null

    /** The country picked in the drop-down. */
    var selectedChoice: CountryChoice? = null

    /** Whether the validate button follows the choice (only a country other than the one in use can be validated). */
    val trackChanges: Boolean get() = canSkip

    val actionBar: ActionBarVC = ServiceLocator.uiFactory.createActionBar(
        null,
        if (canSkip) ({ popBackTo(null) }) else null,
        null,
        if (canSkip) ActionBarContract.Mode.BACK else null,
        strings.selectCountryTitle(),
    )
    val alert = InputAlertProxy()
    val combo = DropdownProxy(strings.countryTitle(), { index -> onCountrySelected(index) }, arrayListOf(), false, false)
    val loader = VisibleScreen()
    val validateButton = ButtonProxy(initialEnabled = false, initialText = strings.validateLabel(), tapHandler = { validate() })

    override val proxy: WebScreenRouter =
        ServiceLocator.uiFactory.createCountrySelectScreen(this, actionBar, alert, combo, loader, validateButton)

    /** The view as the country observers name it. */
    val screenView: ToolbarScreen get() = proxy as ToolbarScreen

    // The parts under the names SelectCountryGen.release gives them.
    val countryPicker get() = combo
    val statePicker get() = alert
    val streetPicker get() = actionBar
    val launcher: ButtonProxy? get() = validateButton
    val cityPicker get() = loader

    init {
        loadCountries()
    }

    /** Fills the drop-down from the configuration; a failure shows an alert that offers to try again. */
    fun loadCountries() {
        launch {
            loader.setVisible(true)
            try {
                val configs = choices.loadChoices() as ChoicesProvider.ConfigsChoices
                countryChoices = configs.choices
                initialCountry = configs.currentConfig
                combo.setItems(ArrayList(configs.choices.map { it.toChoiceItem() }))
                combo.setEnabled(true)
                onCountrySelected(configs.choices.indexOf(configs.preSelected))
            } catch (e: Exception) {
                AppLogger.instance.error("Erreur au chargement des pays", e)
                showError { loadCountries() }
            } finally {
                loader.setVisible(false)
            }
        }
    }

    /** The country at [index] of the drop-down becomes the choice (a negative index leaves no choice). */
    fun onCountrySelected(index: Int) {
        val choice = countryChoices.getOrNull(index)
        selectedChoice = choice
        combo.setSelected(choice?.toChoiceItem())
        validateButton.setEnabled(choice != null && (!trackChanges || choice != initialCountry))
    }

    /**
     * Saves the chosen country and navigates to the main screen of its configuration: from the app (ValidateCountryStep1)
     * the new root just replaces the stack, at the first start (ValidateCountryStep2) it also starts its onboarding.
     */
    fun validate() {
        val choice = selectedChoice ?: return
        launch {
            loader.setVisible(true)
            validateButton.setEnabled(false)
            try {
                if (canSkip) ValidateCountryStep1(this@SelectCountryViewModel, choice)()
                else ValidateCountryStep2(this@SelectCountryViewModel, choice)()
            } catch (e: Exception) {
                AppLogger.instance.error("Erreur à la sélection du pays", e)
                validateButton.setEnabled(true)
                showError(null)
            } finally {
                loader.setVisible(false)
            }
        }
    }

    private fun showError(retry: (() -> Unit)?) {
        val close = AlertVC.Button(strings.confirmLabel()) { alert.setState(null) }
        alert.setState(
            if (retry == null) AlertVC.Shown(null, strings.unknownError, true, false, close, null)
            else AlertVC.Shown(null, strings.unknownError, true, false, AlertVC.Button(strings.validateLabel()) {
                alert.setState(null)
                retry()
            }, close),
        )
    }

    /** The drop-down's entry of a country: its name in the device's language. */
    private fun CountryChoice.toChoiceItem(): ChoiceView.ChoiceItem {
        val labels = country.labels
        val name = if (labels.isEmpty()) country.iso2
        else getRootState().configBusiness.getLocalizedName(Locale.getDefault().language, labels)
        return ChoiceView.ChoiceItem(this, name, true, null, name)
    }
}

/** The country selection logic as SelectCountryGen names it. */
typealias SelectCountry = SelectCountryViewModel
