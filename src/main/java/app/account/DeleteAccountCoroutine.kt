/*
 * Suspends until the form's repository finishes refreshUser, then returns.
 */
package app.account

suspend fun DeleteAccountCoroutine(viewModel: PersonalInfosViewModel) {
    viewModel.infosRepository.refreshUser()
}
