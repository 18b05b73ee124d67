package app.ui

/** Shows [message] in [presenter]'s alert with one "Ok" button, which runs [onOk]. */
fun showAlert(presenter: AlertPresenter, message: String?, onOk: (() -> Unit)?) {
    AlertPresenter.showAlert(presenter, message = message, mainButton = AlertVC.Button("Ok", onOk))
}
