/*
 * Builds an account form screen with three field states, an action item, a loading controller and
 * a view made by the UI factory from their parts. Each time the root state's configuration flow
 * emits, it replaces addressPicker, which first-name clicks open. The init block must create the
 * action item and the three fields before the view, since the view is built from their dialog
 * content and validators. It then shows or hides the first-name and email entries, depending on
 * the values in scope. The base class gets the view and the loading controller from the two
 * overrides.
 */
package app.account

import app.components.TitledActionItem
import app.deeplink.format3
import app.device.ClickListener
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.gallery.DefaultStrings
import app.pager.BaseScreen3
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.pager.ObserverDispatcher
import app.pager.WebViewController
import app.screens.Linker
import app.screens.OpenLinkAction
import app.serialization.CallbackTask
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.RootState

class AccountFormViewModel(confState: ConfigState) : HelpScreenBase(confState) {
    /**
     * Null until the configuration flow emits a non-null value, and null again when it emits null;
     * AccountState calls it with ?. so a click in that time does nothing.
     */
    var addressPicker: Linker? = null
    val firstNameState: StoreConfig
    val lastNameState: StoreConfig
    val emailState: StoreConfig
    val actionItem: TitledActionItem

    /** The action bar, under the name the base releases it by. */
    internal val saveUseCase get() = actionItem
    val events: LoadingController
    val stateHolder: PersonalInfosActions

    init {
        // The same task is given to the action item and to the view's setOnAction below, so both
        // trigger one task.
        val sideEffect = CallbackTask(3, this)
        actionItem = TitledActionItem(
            ServiceLocator.strings.accountFormActionTitle(), 
            sideEffect
        )
        events = LoadingController()

        firstNameState = StoreConfig()
        lastNameState = StoreConfig()
        emailState = StoreConfig()
        
        stateHolder = ServiceLocator.uiFactory.createAccountFormView(
            this, 
            this.actionItem.dialogContent, 
            this.firstNameState.validator, 
            this.lastNameState.validator,
            this.emailState.validator
        )
        
        val state = ServiceLocator.getRootState() as RootState
        CoroutineLauncher.observe(this, state.confHolder.flow) { conf: ConfState? ->
            addressPicker = if (conf != null) Linker(conf, this, ObserverDispatcher(15, this)) else null
        }
        
        (stateHolder as BaseScreen3<*>).setOnAction(sideEffect)
        
        val fLastName = this.lastNameState.validator
        fLastName.setOnClick(ClickListener(4, this))
        
        val scope = this.scope
        
        // Setup name validator
        val fName = this.firstNameState.validator
        val country = scope.market
        val lang = scope.country
        // Both values must be non-null and non-empty, for example market "FR" with an empty
        // country hides the entry.
        if (!country.isNullOrEmpty() && !lang.isNullOrEmpty()) {
            fName.setTitle(format3(DefaultStrings.countryFormat, lang))
            // The title uses scope.country, while the click handler gets scope.market as the value
            // it passes to addressPicker.
            fName.setOnClick(AccountState(this, fName, country, 0))
            fName.setHidden(false)
        } else {
            fName.setHidden(true)
        }
        
        // Setup email validator
        val f2 = this.emailState.validator
        val brand = scope.brand
        // A blank brand such as "  " also hides the entry.
        if (brand == null || brand.isBlank()) {
            f2.setHidden(true)
        } else {
            // The title is formatted from the brand link format and a fixed name, and the click
            // opens the brand value.
            f2.setTitle(format3(ServiceLocator.strings.brandLinkFormat(), "Northwind"))
            f2.setOnClick(OpenLinkAction(2, this, brand))
            f2.setHidden(false)
        }
    }

    override fun getWebView(): WebViewController = stateHolder
    override fun getLoadingController(): LoadingController = events
}
