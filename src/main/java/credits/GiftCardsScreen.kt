/*
 * Builds the gift card balance form: a card number field whose normalize adds dashes, an amount
 * field, a loader, an alert and a verify button, whose views are passed to
 * createGiftCardFormScreen to build the form proxy. The verify button's onClick runs
 * verifyGiftCard, which launches a coroutine that sends both entered values to the payment actions
 * of the inherited scope and shows the formatted result in the alert.
 */
package credits

import app.components.Validators
import app.deeplink.format3
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import app.ui.AlertPresenter

class GiftCardsScreen(connectedConfState: ConnectedConfState2) :
    GiftCardsBase(connectedConfState), GiftCardFormListener {
    val cardNumberField = CardNumberField(
        hint = ServiceLocator.accountService.cardNumberLabel(),
        mandatory = false,
        type = CardFormView.CardNumber,
        placeHolder = ServiceLocator.accountService.cardNumberPlaceholder(),
        maxLength = null,
        pattern = cardNumberRegex,
        listener = { }
    )

    class CardNumberField(
        hint: String?,
        mandatory: Boolean = false,
        type: CardFormView,
        placeHolder: String?,
        maxLength: Int? = null,
        pattern: Regex?,
        listener: Function1<String, Unit>? = null
    ) : InputItem(
        hint,
        mandatory,
        type,
        placeHolder,
        maxLength,
        pattern,
        listener
    ) {
        // The length of the text last shown: a dash is appended only when typing grows the text to 1 or 7
        // characters, not when the user erases the dash and so goes back to that length.
        private var shownLength = 0

        // Inserts the dash separators while the card number is typed
        override fun normalize(text: String?) = when (text?.length) {
            // Example: typing E gives E-; typing on to E-AB12C gives E-AB12C-; deleting back to
            // six characters and then typing one more adds the dash again.
            7 -> if (shownLength < 7) text + "-" else text
            1 -> if (shownLength < 1) text + "-" else text
            else -> text
        }.also { shownLength = it?.length ?: 0 }
    }

    val amountField = InputItem(
        hint = ServiceLocator.accountService.amountLabel(),
        mandatory = false,
        type = CardFormView.Amount,
        placeHolder = ServiceLocator.accountService.amountPlaceholder(),
        maxLength = null,
        pattern = amountPattern,
        listener = null
    )

    override val connectionState = LoadingController()

    val alertController = AlertPresenter()

    val verifyButtonState = StoreConfig(
        onClick = { verifyGiftCard() }
    )

    override val proxy = ServiceLocator.sessionService.createGiftCardFormScreen(
        this,
        alertController.alertVC,
        cardNumberField.inputView,
        amountField.inputView,
        connectionState.visibilityView,
        verifyButtonState.proxy,
    )

    fun verifyGiftCard() {
        CoroutineLauncher.launch(this) {
            val wording = ServiceLocator.accountService.verifyMessageFormat()
            // Empty fields are sent as empty strings rather than skipped, and the amount is passed
            // before the card number.
            val amount = amountField.text ?: ""
            val number = cardNumberField.text ?: ""
            val result = scope.connectedConfState.paymentActions.checkECardBalance(amount, number)
            val message = wording.format3(result)
            AlertPresenter.showAlert(alertController, message = message)
        }
    }

    companion object {
        /**
         * Accepts e or E, a dash, five letters or digits, a dash and five more, as in
         * E-AB12C-9XY7Z; the dashes sit where normalize inserts them.
         */
        val cardNumberRegex = Regex("[eE]{1}-[a-zA-Z0-9]{5}-[a-zA-Z0-9]{5}")
    }
}
