package returnmodes

import app.returns.isDhlExpress as isDhlExpressMode
import app.returns.isFreeReturn as isFreeReturnMode
import com.misavo.models.returns.ReturnMode

/*
 * The return modes' checks (app.returns, ReturnModesKt) in the call form the new-return flow (CreateReturnViewModel) uses.
 */

/** Whether [mode] is a DHL Express pick-up. */
fun isDhlExpress(mode: ReturnMode): Boolean = mode.isDhlExpressMode()

/** Whether [mode] is a free return. */
fun isFreeReturn(mode: ReturnMode): Boolean = mode.isFreeReturnMode()
