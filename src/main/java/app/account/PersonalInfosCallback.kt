package app.account

/**
 * The personal information form's alert taps (merged callback on the form, chosen by [kind]): kind 1 is the OK of
 * the "saved" alert (SaveInfosCoroutine), which takes the shopper back from the saved form.
 */
class PersonalInfosCallback(private val viewModel: PersonalInfosViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() = when (kind) {
        1 -> viewModel.close()
        else -> throw IllegalArgumentException("PersonalInfosCallback kind $kind stands nowhere in this tree")
    }
}
