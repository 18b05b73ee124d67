package message

import app.ui.AlertPresenter
import app.ui.AlertVC

/** The alert of a checkout step (StepSummary): the kit's AlertPresenter. */
typealias MessageHost = AlertPresenter

/** The alert the step's view attaches. */
val AlertPresenter.state: AlertVC get() = alertVC

/** Shows [errorMessage] in the alert, with its one dismissing button. */
fun AlertPresenter.showAlert(title: String? = null, errorMessage: String?) {
    AlertPresenter.showAlert(this, title, errorMessage)
}
