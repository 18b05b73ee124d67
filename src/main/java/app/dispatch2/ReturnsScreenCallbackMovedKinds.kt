// The branches of ReturnsScreenCallback's when(kind) that were moved out of it, as they stood: kinds 6, 7.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ReturnsScreenCallback once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import app.richtext.FontSpec
import app.richtext.RichText
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.websocket.WebSocketDeflateExtension

    6 -> BuildersKt.c(owner as String?, extra as (HttpRequestBuilder) -> Unit, p1 as HttpRequestBuilder)

    7 -> WebSocketDeflateExtension.Config.d(owner as (List<*>) -> Unit, extra as (List<*>) -> Unit, p1 as List<*>)

