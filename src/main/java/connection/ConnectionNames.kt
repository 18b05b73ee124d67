package connection

import app.pager.LoadingController
import app.pager.VisibilityView

/*
 * The loader's members under the names the sign-in page reads them by.
 */

/** The loader's view. */
val LoadingController.view: VisibilityView
    get() = visibilityView

/** How many loads are running: the loader shows while it is above zero. */
var LoadingController.loadCount: Int
    get() = pendingLoads
    set(value) {
        pendingLoads = value
    }
