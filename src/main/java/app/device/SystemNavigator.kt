package app.device

/** Opens the system screens of the app: its notification settings and its store listing. */
interface SystemNavigator {

    fun openNotificationSettings()

    fun openStoreListing()
}
