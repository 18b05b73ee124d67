package connection

import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.LoadingController
import app.pager.StateMarker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Base of the screens that open the session themselves ([ConnectionWeb]): [session] hands each URL the login page
 * reports to the session (the code traded for tokens), [presenter] is the view the screen drives and
 * [loadingController] its loader.
 */
abstract class SessionScreen : BaseScreen<StateMarker>() {

    val session = SessionScope(SupervisorJob() + Dispatchers.Main.immediate)

    abstract val loadingController: LoadingController

    abstract val presenter: BaseScreen3<*>

    /** The view the screen drives: its [presenter] (the sign-in page, a StateMarker). */
    override val proxy: StateMarker get() = presenter as StateMarker

    /**
     * Loading is finished and the session's coroutines cancelled before base teardown, so neither outlives the
     * screen.
     */
    override fun release() {
        loadingController.finishLoad()
        session.cancel()
        super.release()
    }
}
