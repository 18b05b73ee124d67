package app.account

import app.account.UserInfosRepository.UserInfos
import app.factory.ServiceLocator
import app.ui.showAlert
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

suspend fun SaveInfosCoroutine(viewModel: PersonalInfosViewModel) {
    // Nothing is saved until userInfo has loaded. Its optinInvitation is carried over unchanged.
    val currentInfos = viewModel.userInfo ?: return
    
    // Selected toggle maps to gender 1, otherwise 2, matching the check in updateSaveEnabled.
    val genderInt = if (viewModel.optInField.selected) 1L else 2L
    val firstName = viewModel.firstNameField.text
    val lastName = viewModel.lastNameField.text
    
    val dateStr = viewModel.birthDateField.text
    val formattedDate = dateStr?.let { dateStr ->
        val dateFormatter = viewModel.dateFormatter
        // Parsed with the dd/MM/yyyy formatter, then converted to a local date-time in the system
        // time zone.
        val date = dateFormatter.formatter.parse(dateStr)
        
        val date2 = Instant.fromEpochMilliseconds(date.time)
        val time = TimeZone.currentSystemDefault()
        date2.toLocalDateTime(time)
    }
    val phone = viewModel.phoneField.phoneNumber()

    viewModel.infosRepository.saveUserInfos(
        UserInfos(
            gender = genderInt,
            firstName = firstName,
            name = lastName,
            birthDate = formattedDate,
            phone = phone,
            optinInvitation = currentInfos.optinInvitation
        )
    )
    
    // The confirmation alert appears only after saveUserInfos returns.
    showAlert(
        viewModel.alertPresenter, 
        ServiceLocator.strings.infosSavedMessage(), 
        PersonalInfosCallback(viewModel, 1)
    )
}

/**
 * The save as the form's save task launches it from Java (OwnerTaskRunner kind 1): the coroutine body that runs
 * [SaveInfosCoroutine] on the form. [completion] is the Java call's unused continuation slot.
 */
class SaveInfosCoroutine(private val owner: OwnerScreenModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { SaveInfosCoroutine(owner as PersonalInfosViewModel) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/**
 * The account delete as the form's delete confirmation launches it from Java (OwnerTaskRunnerAlt kind 0, after
 * CallbackTask 7's alert): the coroutine body that runs [DeleteAccountCoroutine] on the form.
 */
class OwnerLoadCoroutine(private val owner: OwnerScreenModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { DeleteAccountCoroutine(owner as PersonalInfosViewModel) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
