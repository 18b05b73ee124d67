package app.account

import kotlinx.coroutines.CoroutineScope

/**
 * The personal information form's logic (PersonalInfosViewModel) as its tasks drive it (OwnerTaskRunner: the action
 * bar's back and the save; OwnerTaskRunnerAlt: the account delete and the back).
 */
interface OwnerScreenModel : CoroutineScope {

    /** Leaves the form (its action bar's back), with [transition]. */
    fun refresh(transition: Any?)
}
