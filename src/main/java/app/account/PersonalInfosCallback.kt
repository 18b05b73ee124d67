package app.account

/**
 * Callbacks of the personal information form (target, kind). Kind 1: the OK of the "information saved" alert
 * (SaveInfosCoroutine) closes the form, as its action bar's back does (a guess: no file says more than that the
 * alert follows the save).
 */
class PersonalInfosCallback(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (target as PersonalInfosViewModel).close()
            else -> throw IllegalArgumentException("PersonalInfosCallback kind $kind")
        }
    }
}
