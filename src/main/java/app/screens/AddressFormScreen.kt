/*
 * Describes an address form screen that inflates a ButtonPanelBinding3 layout. createPresenter,
 * which createHolder calls, builds an AddressFormPresenter and attaches every child proxy from
 * addressInput to validateButton onto its view in that binding. Each attach result is kept in the
 * presenter's children list, and the two manual-mode buttons share the onTapToManualMode listener.
 * The presenter then observes the two visibility flags and validateSignal. Writing
 * addressToManualModeVisible or postalCodeToManualModeVisible, or calling dismiss, changes state
 * that reaches the presenter through the observers set up at the end of createPresenter.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.BooleanSwitchItem
import app.dispatch2.UiCallbackDispatcher
import app.forms.choice.AutoCompleteProxy
import app.forms.choice.ButtonProxy
import app.forms.choice.DropdownProxy
import app.forms.choice.InputItem
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.BaseItem
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.VisibleScreen
import app.serialization.SerializerFactory
import app.ui.InputAlertProxy
import app.ui.SnackBar
import app.ui.actions.ActionDispatcher
import app.ui.binding.ButtonPanelBinding3
import di.ViewUtils
import com.misavo.android.BaseActivity

class AddressFormScreen(
    override val visibilityListener: VisibilityListener,
    private val addressInput: AutoCompleteProxy,
    private val addressDetailsInput: InputItem,
    private val addressNameInput: InputItem,
    private val alertView: InputAlertProxy,
    private val cityInput: InputItem,
    private val companyInput: InputItem,
    private val countryInput: DropdownProxy,
    private val firstNameInput: InputItem,
    private val genderInput: BooleanSwitchItem,
    private val lastNameInput: InputItem,
    private val loader: VisibleScreen,
    private val manualAddressInput: InputItem,
    private val manualPostalCodeInput: InputItem,
    private val manualStreetNumberInput: InputItem,
    private val phoneIndicatifInput: DropdownProxy,
    private val phoneNumberInput: InputItem,
    private val postalCodeInput: AutoCompleteProxy,
    private val snackBar: SnackBar,
    private val streetNumberInput: AutoCompleteProxy,
    private val timeZoneInput: DropdownProxy,
    private val topBox: BaseItem<*>,
    private val validateButton: ButtonProxy,
    private val onTapToManualMode: SerializerFactory
) : BaseScreen3<ButtonPanelBinding3>(),
    AddressFormContract {

    /**
     * Backing stores for the two delegated properties below, and both start false. createPresenter
     * observes each one, so a write such as addressToManualModeVisible = true reaches the
     * presenter through its UiCallbackDispatcher observer rather than touching any view here.
     */
    private val addressToManualModeVisibleFlag = LiveDataDelegate(false)
    private val postalCodeToManualModeVisibleFlag = LiveDataDelegate(false)

    /**
     * Public signal that carries no data. dismiss emits on it, and createPresenter subscribes the
     * presenter with a CallbackDispatcher, so the dismissal itself is handled on the presenter
     * side, not by this screen.
     */
    val validateSignal = LifecycleStateFlow<Unit>(false)

    /**
     * layoutId returns this value, but inflateBinding inflates the same literal without reading
     * this field, so the two must be changed together.
     */
    private val layoutRes: Int = 2131558580

    override var addressToManualModeVisible: Boolean by addressToManualModeVisibleFlag
    override var postalCodeToManualModeVisible: Boolean by postalCodeToManualModeVisibleFlag

    /**
     * Only emits on validateSignal; any visible effect comes from the presenter's observer
     * registered in createPresenter.
     */
    override fun dismiss() {
        validateSignal.emit(Unit)
    }

    override val layoutId: Int get() = layoutRes
    override val activityClass: Class<*> get() = BaseActivity::class.java
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): ButtonPanelBinding3 {
        // The view is inflated with attachToRoot false and added by hand only when attach is true.
        // A true attach with a null parent throws at the !!. createBinding passes null and false,
        // so it never adds the view.
        val view = layoutInflater.inflate(2131558580, parent, false)
        if (attach) {
            parent!!.addView(view)
        }
        val binding = ButtonPanelBinding3.bind(view)
        // Tags the root with this screen's hashCode(), so a root view can be traced back to the
        // screen instance that inflated it.
        val viewId = hashCode()
        binding.root.tag = viewId
        return binding
    }

    /**
     * Binds an already inflated view without setting the hashCode tag that inflateBinding adds.
     */
    public override fun bindView(view: View): ButtonPanelBinding3 {
        val binding = ButtonPanelBinding3.bind(view)
        return binding
    }

    public override fun checkDependencies() {
    }

    /**
     * Hands the framework the fully wired presenter from createPresenter rather than a bare
     * holder.
     */
    public override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ButtonPanelBinding3
    ): BindingHolder<*> = createPresenter(activity, fragment, binding)

    public override fun createBinding(inflater: LayoutInflater): ButtonPanelBinding3 {
        return inflateBinding(inflater, null, false)
    }

    /** The form's view holder ([AddressLineHolder]) as createPresenter names it and its arguments. */
    class AddressFormPresenter(
        screen: AddressFormScreen,
        dispatcher: HostActivity,
        arg: Fragment?,
        layoutBinding: ButtonPanelBinding3,
    ) : AddressLineHolder(screen, dispatcher, arg, layoutBinding)

    fun createPresenter(
        host: HostActivity,
        call: Fragment?,
        layoutBinding: ButtonPanelBinding3
    ): AddressFormPresenter {
        /**
         * The presenter is built first because every attach result below goes into its children
         * list, and the observers at the end are registered on it.
         */
        val presenter = AddressFormPresenter(
            screen = this,
            dispatcher = host,
            arg = call,
            layoutBinding = layoutBinding
        )
        // Every holder is added to presenter.children() in the same order as the constructor
        // parameters.
        val bindingAddress = presenter.children()
        val addressView = layoutBinding.address
        val addressHolder = addressInput.attach(host, call, addressView)
        bindingAddress.add(addressHolder)
        val bindings = presenter.children()
        /**
         * Plain InputItem fields attach to the root of a numbered container binding. The
         * autocomplete, dropdown and switch proxies attach to direct fields of the layout binding.
         */
        val rootView1 = layoutBinding.firstContainer
        val root = rootView1.root
        val holder = addressDetailsInput.attach(host, call, root)
        bindings.add(holder)
        val bindingAddressName = presenter.children()
        val rootView2 = layoutBinding.secondContainer
        val root2 = rootView2.root
        val secondContainerView = addressNameInput.attach(host, call, root2)
        bindingAddressName.add(secondContainerView)
        val bindingAlert = presenter.children()
        /**
         * alertView is attached with Unit instead of a view taken from layoutBinding.
         */
        val rootView7 = Unit
        val alert = alertView.attach(host, call, rootView7)
        bindingAlert.add(alert)
        val bindingCity = presenter.children()
        val rootView3 = layoutBinding.thirdContainer
        val root3 = rootView3.root
        val thirdContainerView = cityInput.attach(host, call, root3)
        bindingCity.add(thirdContainerView)
        val bindingCompany = presenter.children()
        val rootView4 = layoutBinding.fourthContainer
        val root4 = rootView4.root
        val fourthContainerView = companyInput.attach(host, call, root4)
        bindingCompany.add(fourthContainerView)
        val bindingCountry = presenter.children()
        val countryView = layoutBinding.country
        val root5 = countryInput.attach(host, call, countryView)
        bindingCountry.add(root5)
        val bindingFirst = presenter.children()
        val rootView6 = layoutBinding.fifthContainer
        val root6 = rootView6.root
        val root7 = firstNameInput.attach(host, call, root6)
        bindingFirst.add(root7)
        val bindingGender = presenter.children()
        val gender = layoutBinding.gender
        val root8 = genderInput.attach(host, call, gender)
        bindingGender.add(root8)
        val bindingLast = presenter.children()
        val sixthContainer = layoutBinding.sixthContainer
        val root9 = sixthContainer.root
        val root10 = lastNameInput.attach(host, call, root9)
        bindingLast.add(root10)
        val bindingLoader = presenter.children()
        val contentLayout = layoutBinding.contentLayout
        val contentRoot = contentLayout.root
        /**
         * The loader attaches to contentLayout's root, while snackBar further down attaches to the
         * whole layout root.
         */
        val root11 = loader.attach(host, call, contentRoot)
        bindingLoader.add(root11)
        /**
         * The manual address, postal code and street number inputs go into the seventh, eighth and
         * ninth containers. Local names such as fifthContainerView do not match the container
         * actually used.
         */
        val bindingManual = presenter.children()
        val seventhContainer = layoutBinding.seventhContainer
        val fifthContainerView = seventhContainer.root
        val root12 = manualAddressInput.attach(host, call, fifthContainerView)
        bindingManual.add(root12)
        val bindingManual2 = presenter.children()
        val eighthContainer = layoutBinding.eighthContainer
        val root13 = eighthContainer.root
        val sixthContainerView = manualPostalCodeInput.attach(host, call, root13)
        bindingManual2.add(sixthContainerView)
        val bindingManual3 = presenter.children()
        val ninthContainer = layoutBinding.ninthContainer
        val root14 = ninthContainer.root
        val seventhContainerView = manualStreetNumberInput.attach(host, call, root14)
        bindingManual3.add(seventhContainerView)
        val bindingPhoneCode = presenter.children()
        val phoneIndicatifView = layoutBinding.phoneIndicatif
        val eighthContainerView = phoneIndicatifInput.attach(host, call, phoneIndicatifView)
        bindingPhoneCode.add(eighthContainerView)
        val bindingPhone = presenter.children()
        val tenthContainer = layoutBinding.tenthContainer
        val root15 = tenthContainer.root
        val ninthContainerView = phoneNumberInput.attach(host, call, root15)
        bindingPhone.add(ninthContainerView)
        val bindingPostal = presenter.children()
        val postalCodeView = layoutBinding.postalCode
        val tenthContainerView = postalCodeInput.attach(host, call, postalCodeView)
        bindingPostal.add(tenthContainerView)
        val bindingSnack = presenter.children()
        val rootLayout = layoutBinding.root
        val eleventhContainerView = snackBar.attach(host, call, rootLayout)
        bindingSnack.add(eleventhContainerView)
        val bindingStreet = presenter.children()
        val streetNumberView = layoutBinding.streetNumber
        val twelfthContainerView = streetNumberInput.attach(host, call, streetNumberView)
        bindingStreet.add(twelfthContainerView)
        val bindingTime = presenter.children()
        val timeZoneView = layoutBinding.timeZone
        val thirteenthContainerView = timeZoneInput.attach(host, call, timeZoneView)
        bindingTime.add(thirteenthContainerView)
        val bindingTop = presenter.children()
        val topBoxView = layoutBinding.topBox
        val fourteenthContainerView = topBox.attach(host, call, topBoxView)
        bindingTop.add(fourteenthContainerView)
        val bindingValidate = presenter.children()
        val validateButtonView = layoutBinding.validateButton
        val fifteenthContainerView = validateButton.attach(host, call, validateButtonView)
        bindingValidate.add(fifteenthContainerView)
        /**
         * The buttons from firstButtonGroup and secondButtonGroup get the same onTapToManualMode
         * listener with identical setDebouncedClick arguments, so either button triggers the same
         * action.
         */
        val listener = onTapToManualMode
        val firstButton = layoutBinding.firstButtonGroup
        val button = firstButton.button
        ViewUtils.setDebouncedClick(button, listener, true, 500L)
        val secondButton = layoutBinding.secondButtonGroup
        val button2 = secondButton.button
        ViewUtils.setDebouncedClick(button2, listener, true, 500L)
        /**
         * Observers are added only after every child holder is in presenter.children(). Each
         * observed value gets its own dispatcher object bound to the presenter, and the integer
         * argument differs between them.
         */
        val lifecycle = UiCallbackDispatcher(10, presenter)
        presenter.observe(addressToManualModeVisibleFlag, lifecycle)
        val dispatcher = ActionDispatcher(8, presenter)
        presenter.observe(postalCodeToManualModeVisibleFlag, dispatcher)
        val function = CallbackDispatcher(7, presenter)
        presenter.observe(validateSignal, function)
        return presenter
    }
}
