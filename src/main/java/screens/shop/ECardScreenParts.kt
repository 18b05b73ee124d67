package screens.shop

import android.app.DatePickerDialog
import app.components.DatePickerItem
import app.components.ScreenView
import app.dispatch2.ReturnsScreenCallback
import app.factory.ServiceLocator
import app.forms.choice.CardFormView
import app.forms.choice.FormInputImpl
import app.pager.BindingHolder
import app.pager.CoroutineLauncher
import app.pager.PausableHost
import app.pager.WebViewController
import app.time.ArticlePrice
import app.ui.DialogVCImpl
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.datetime.Instant

/*
 * The e-card page's parts (ECardScreen) and the names its other callers give them.
 */

/** The e-card page's logic as its view (GiftCardScreen, UiFactory.createGiftCardScreen) knows it. */
interface GiftCardListener : PausableHost

/**
 * One text field of the e-card form: its view ([input]) and the text typed in it ([value], a field
 * that the Java actions read).
 */
class ECardField @JvmOverloads constructor(
    hint: String?,
    maxLength: Int? = null,
    inputType: CardFormView.InputType? = null,
) : CoroutineLauncher<WebViewController>() {

    @JvmField
    var value: String? = null

    val input = FormInputImpl(maxLength, null, null, { value = it }, inputType, hint)

    override val proxy: WebViewController get() = input

    fun setText(text: String) {
        value = text
        input.text = text
    }
}

/**
 * The e-card's send date: a tap on its row opens a date picker (ReturnsScreenCallback kind
 * [PICK_KIND] hands the row's holder to [pick]); the date chosen shows in the row.
 */
class ECardDateField(hint: String?) : CoroutineLauncher<WebViewController>() {

    var date: ArticlePrice? = null
        private set

    val view: DatePickerItem = ServiceLocator.uiFactory.createDatePickerItem(ReturnsScreenCallback(PICK_KIND, this, null), null)
        .also { it.hint = hint }

    override val proxy: WebViewController get() = view

    /** Opens the date picker over [holder]'s screen, on the date chosen (today when none), from today on. */
    fun pick(holder: BindingHolder<*>) {
        val calendar = Calendar.getInstance()
        date?.let { calendar.timeInMillis = it.toEpochMilliseconds() }
        val dialog = DatePickerDialog(holder.context, { _, year, month, day ->
            val chosen = Calendar.getInstance()
            chosen.clear()
            chosen.set(year, month, day)
            update(Instant.fromEpochMilliseconds(chosen.timeInMillis))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /** Sets the date (null empties the row). */
    fun update(date: ArticlePrice?) {
        this.date = date
        view.selectedDate = date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it.toEpochMilliseconds())) }
    }

    companion object {
        const val PICK_KIND = 8
    }
}

/** The e-card page's add-to-basket button; a tap runs [onTap]. */
class ECardActionsBar(label: String, onTap: () -> Unit) : CoroutineLauncher<WebViewController>() {

    val view: ScreenView = ServiceLocator.uiFactory.createPromoBanner(
        DialogVCImpl(),
        true,
        false,
        label,
        onTap,
        ScreenView.Action2.Retry.instance,
    )

    override val proxy: WebViewController get() = view
}

// AbstractShopScreen's names of the parts, in the order of the view's components.
val ECardScreen.customAmountInput get() = amountOptions
val ECardScreen.senderInput get() = secondField
val ECardScreen.recipientInput get() = suggestionsProvider
val ECardScreen.emailInput get() = emailField
val ECardScreen.messageInput get() = phoneField
val ECardScreen.dateInput get() = messageField
val ECardScreen.termsView get() = nameField
val ECardScreen.errorBanner get() = addressField
val ECardScreen.scrollView get() = maxLengthField
