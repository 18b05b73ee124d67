/*
 * Kind 0 sets the return-label path for the captured order id. Any other kind opens a link, title
 * first and URL second, through the LinkBlockController screen's linker, and does nothing when
 * that linker is null.
 */
package app.dispatch2

import app.feed.LinkBlockController
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class ReturnLabelLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        (p1 as URLBuilder).encodedPath = "v1/orders/" + (target as String?) + "/return-label"
      }
      else -> {
        // opens the tapped link with its title
        (target as LinkBlockController).screen.linker?.open(p1 as String, p2 as String, false)
      }
    }
  }
}
