// The branch of MappingFunction's when(mode) that was moved out of it, as it stood: mode 1 (answers a ResultHost
// request with a resource id); app.basket.ResultHost stands nowhere and no caller builds MappingFunction(AboutRoute2).
// It goes back into MappingFunction once ResultHost exists. Left out of the build (left-out.txt).
package app.mapping

import app.basket.ResultHost
import app.richtext.ClientUrl

        1 -> {
            val request = value as ResultHost.Request
            // resource id handed back as the result
            request.onResult(ClientUrl(2131296266))
            Unit
        }
