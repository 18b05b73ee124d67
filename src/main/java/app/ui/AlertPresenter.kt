/*
 * Gives callers a presenter bound to an injected alert controller and a companion entry that puts
 * a new alert state on it. showAlert only builds an AlertVC.Shown from its arguments and hands it
 * to setState; how it is shown is left to the AlertVC implementation.
 */
package app.ui

import app.di.Injector
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class AlertPresenter : CoroutineLauncher<WebViewController>() {

    /**
     * Fetched once at construction; proxy returns this same instance, so the launcher and
     * showAlert act on one controller.
     */
    val alertVC: AlertVC = Injector.get().alertVC()

    override val proxy: WebViewController get() = alertVC

    companion object {
        /**
         * With no buttons given, a single "Ok" button with a null action is used; message has no
         * default and must be passed, though it may be null.
         */
        fun showAlert(
            presenter: AlertPresenter,
            title: String? = null,
            message: String?,
            cancelable: Boolean = false,
            withInput: Boolean = false,
            mainButton: AlertVC.Button = AlertVC.Button("Ok", null),
            secondaryButton: AlertVC.Button? = null
        ) {
            presenter.alertVC.setState(
                AlertVC.Shown(
                    title = title,
                    message = message,
                    cancelable = cancelable,
                    withInput = withInput,
                    mainButton = mainButton,
                    secondaryButton = secondaryButton
                )
            )
        }
    }
}
