package screens.shop

import app.factory.ServiceLocator
import app.forms.choice.CardFormView
import app.forms.choice.StaticChoiceProxy
import app.image.ImageTapHandler
import app.pager.LoadingController
import app.state2.ConfigState
import app.ui.AlertPresenter
import app.checkout.ECardInfos
import com.misavo.android.R
import kotlinx.coroutines.launch
import shop.ECardAmount

/**
 * The e-card page: the shopper picks an amount (one of the offered amounts, or an amount of their
 * own within the bounds the store allows), names the sender and the recipient, gives the
 * recipient's e-mail twice, the send date and a message, may preview the card, and adds it to the
 * basket. [initialValue] is the e-card link the page was opened from (null from the tab bar);
 * [isEditable] marks a page opened from the basket, which goes back to the basket when reset.
 *
 * The parts are fields under the names the Java actions (PriceUpdateAction, ScreenInitAction)
 * read; AbstractShopScreen releases them under the names of ECardScreenParts.kt, in the order of
 * the view's components (GiftCardScreen).
 */
class ECardScreen(
    @JvmField val confState: ConfigState,
    @JvmField val initialValue: String?,
    @JvmField val isEditable: Boolean,
) : AbstractShopScreen(confState), GiftCardListener {

    @JvmField
    val model: ECardModel = repository

    private fun label(id: Int): String = ServiceLocator.strings.context.getString(id)

    /** The add-to-basket button. */
    val actionsBar = ECardActionsBar(label(R.string.ecardAddToBasket)) { launch { ECardAddToBasketCoroutine(this@ECardScreen).run() } }

    /** The alert the form's errors show in. */
    val amountPicker = AlertPresenter()

    /** The amounts offered: (label, amount), the last one (label, null) for an amount of the shopper's own. */
    @JvmField
    val amountOptions = StaticChoiceProxy<Pair<String, ECardAmount?>>(
        label(R.string.ecardAmountHint),
        valueView = { it.first },
        enableFn = { true },
        selectedMessage = { summaryView.input.hidden = it.second != null },
    )

    @JvmField
    val secondField = ECardField(label(R.string.ecardConfirmEmailHint), inputType = CardFormView.InputType.Email)

    /** The send date. */
    @JvmField
    val suggestionsProvider = ECardDateField(label(R.string.ecardDateHint))

    @JvmField
    val emailField = ECardField(label(R.string.ecardEmailHint), inputType = CardFormView.InputType.Email)

    /** The recipient's first name (the preview's addressee). */
    @JvmField
    val phoneField = ECardField(label(R.string.ecardRecipientFirstNameHint))

    /** The recipient's last name. */
    @JvmField
    val messageField = ECardField(label(R.string.ecardRecipientLastNameHint))

    /** The amount of the shopper's own, shown when no offered amount is chosen. */
    val summaryView = ECardField(label(R.string.ecardOtherAmountHint), inputType = CardFormView.InputType.Number)

    /** The sender's first name. */
    @JvmField
    val nameField = ECardField(label(R.string.ecardSenderFirstNameHint))

    /** The sender's last name. */
    @JvmField
    val addressField = ECardField(label(R.string.ecardSenderLastNameHint))

    val pendingDialog = LoadingController()

    /** The message (at most [MESSAGE_MAX_LENGTH] characters). */
    @JvmField
    val maxLengthField = ECardField(label(R.string.ecardMessageHint), MESSAGE_MAX_LENGTH, CardFormView.InputType.MultilineText)

    @JvmField
    val view: GiftCardScreen = ServiceLocator.uiFactory.createGiftCardScreen(
        this,
        actionsBar.view,
        amountPicker.alertVC,
        amountOptions.delegate,
        secondField.input,
        suggestionsProvider.view,
        emailField.input,
        phoneField.input,
        messageField.input,
        summaryView.input,
        nameField.input,
        addressField.input,
        pendingDialog.visibilityView,
        maxLengthField.input,
        ImageTapHandler(16, { popBackTo(null) }),
        PriceUpdateAction(this, 0),
        ScreenInitAction(this, 0),
    )

    override val proxy: ProductDetailView get() = view

    init {
        launch {
            try {
                loadAmounts()
            } catch (cancelled: kotlinx.coroutines.CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                handleError(error, null)
            }
        }
    }

    /** Offers the store's amounts, then an amount of the shopper's own when the store allows one. */
    suspend fun loadAmounts() {
        val amounts = confState.current().confCore.loadEcardAmounts()
        val own = model.getOtherAmountsInfo() is ECardModel.OtherAmountsState.WithOtherAmountsInfo
        val choices = amounts.map { it.displayAmount.let { a -> formatAmount(a.amount, a.isoCurrency) } to it } +
            (if (own) listOf(label(R.string.ecardOtherAmountChoice) to null) else emptyList())
        amountOptions.setChoices(choices)
        amountOptions.setValue(choices.firstOrNull())
        summaryView.input.hidden = choices.firstOrNull()?.second != null
    }

    private fun formatAmount(amount: Double, isoCurrency: String): String =
        app.deeplink.CurrencyFormatter.formatCurrency(amount, isoCurrency) ?: amount.toString()

    /** The amount typed in the field of the shopper's own amount, or null when none is typed. */
    fun parseAmount(): Number? = summaryView.value?.trim()?.replace(',', '.')?.toDoubleOrNull()

    /** Closes the alert the page shows. */
    fun dismissDialogs(reason: Any?) {
        amountPicker.alertVC.setState(null)
    }

    /** Shows [error] in the page's alert, under [title] when one is given. */
    fun handleError(error: Throwable, title: String?) {
        AlertPresenter.showAlert(amountPicker, title, error.message ?: label(R.string.ecardError))
    }

    /**
     * Reads the form, checks it and adds the e-card to the basket; throws with the message to show
     * when a field is missing or wrong.
     */
    suspend fun submitForm() {
        val info = readForm()
        pendingDialog.visibilityView.setVisible(true)
        try {
            model.addECardToBasket(info)
        } finally {
            pendingDialog.visibilityView.setVisible(false)
        }
    }

    private suspend fun readForm(): ECardInfos {
        val chosen = amountOptions.delegate.getSelected()?.value as? Pair<*, *>
        val amount = (chosen?.second as? ECardAmount)?.intAmount ?: run {
            val own = parseAmount()?.toInt() ?: throw IllegalArgumentException(label(R.string.ecardAmountError))
            val bounds = model.getOtherAmountsInfo()
            if (bounds !is ECardModel.OtherAmountsState.WithOtherAmountsInfo ||
                own < bounds.otherAmountsMin || own > bounds.otherAmountsMax
            ) throw IllegalArgumentException(label(R.string.ecardAmountError))
            own
        }
        val fields = listOf(nameField, addressField, phoneField, messageField, emailField, secondField)
        fields.forEach { it.input.error = null }
        val missing = fields.filter { it.value.isNullOrBlank() }
        if (missing.isNotEmpty()) {
            missing.forEach { it.input.error = label(R.string.ecardMandatoryError) }
            throw IllegalArgumentException(label(R.string.ecardMandatoryError))
        }
        val email = emailField.value!!.trim()
        if (!EMAIL.matches(email)) {
            emailField.input.error = label(R.string.ecardEmailError)
            throw IllegalArgumentException(label(R.string.ecardEmailError))
        }
        if (secondField.value!!.trim() != email) {
            secondField.input.error = label(R.string.ecardConfirmEmailError)
            throw IllegalArgumentException(label(R.string.ecardConfirmEmailError))
        }
        val date = suggestionsProvider.date ?: throw IllegalArgumentException(label(R.string.ecardDateError))
        return ECardInfos(
            amount,
            addressField.value!!.trim(),
            nameField.value!!.trim(),
            email,
            messageField.value!!.trim(),
            phoneField.value!!.trim(),
            date,
            maxLengthField.value?.takeIf { it.isNotBlank() },
        )
    }

    companion object {
        const val MESSAGE_MAX_LENGTH = 1000

        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
