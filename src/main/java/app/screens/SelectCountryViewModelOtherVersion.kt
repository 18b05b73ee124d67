// Another version's country selection (a header, a config choice list and a screen stack made by
// proxies.selectCountryScreen); this version's is SelectCountryViewModel.kt (the view ToolbarScreen, made by
// UiFactory.createCountrySelectScreen). Kept as found; left out.
package app.screens

import app.choices.ChoiceProxy
import app.forms.choice.StaticChoiceProxy
import app.screens.ChoicesProvider.ConfigsChoices
import app.core.proxies
import app.factory.ServiceLocator
import app.countries.CountryChoiceAction
import app.formatters.ConfigItemMapper
import app.header.HeaderSpec
import app.ui.AlertPresenter
import app.proxy.ProxyAction
import app.proxy.ResultScreenProxy
import app.pager.ScreenStack
import app.proxy.launchScreen

class SelectCountryViewModel(
    private val canSkip: Boolean,
) : SelectCountryGen() {

    /**
     * This stays null until the loaded choices arrive and is then set from their config.
     */
    var selectedConfig: ConfigsChoices? = null

    private val header: HeaderSpec
    private val alertPresenter: AlertPresenter
    private val countryChoices: ChoiceProxy
    private val configChoices: StaticChoiceProxy<ConfigsChoices>

    override val screenStack: ScreenStack
    override val proxy: SelectCountryProxy

    // The parts under the names SelectCountryGen.release gives them (it releases them in their declaration order).
    val countryPicker get() = header
    val statePicker get() = alertPresenter
    val streetPicker get() = countryChoices
    val launcher: StaticChoiceProxy<ConfigsChoices>? get() = configChoices
    val cityPicker get() = screenStack

    init {
        // The same skip action is shown in the header and receives the screen result
        val skipAction = Sd.n_2(2, this)

        // The skip button is shown only when canSkip is true.
        header = HeaderSpec(
            title = ServiceLocator.strings.selectCountryTitle(),
            onTapSkip = skipAction.takeIf { canSkip },
        )
        alertPresenter = AlertPresenter()
        // The country list animates only when skipping is not allowed.
        countryChoices = ChoiceProxy(
            title = ServiceLocator.strings.countryTitle(),
            animateCountryList = !canSkip,
            onUpdateChoices = CountryChoiceAction(4, this),
        )
        configChoices = StaticChoiceProxy(
            properties = ServiceLocator.strings.languageTitle(),
            listProxy = ConfigItemMapper(7),
            onMutation = ProxyAction(12, this),
        )
        screenStack = ScreenStack()

        proxy = proxies.selectCountryScreen(
            this,
            header.headerProxy,
            alertPresenter.proxy,
            configChoices.proxy,
            screenStack.proxy,
            countryChoices.proxy,
        )

        // The cast throws if the proxy is not a ResultScreenProxy. When canSkip is false, no
        // result listener is set.
        if (canSkip) {
            (proxy as ResultScreenProxy).setResultListener(skipAction)
        }

        // Items, selection and selectedConfig are set together once the choices load. Until then
        // selectedConfig remains null.
        launchScreen(this) {
            choices.load().also {
                configChoices.setItems(it.items)
                configChoices.setSelection(it.selection)
                selectedConfig = it.config
            }
        }
    }
}

/** The country selection logic as SelectCountryGen names it. */
typealias SelectCountry = SelectCountryViewModel
