// The branches of ReturnsCallback's when(kind) that were moved out of it, as they stood: kinds 2, 1 (1: no caller passes it).
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ReturnsCallback once what they name exists. Left out of the build (left-out.txt).
package app.returns2

import app.callbacks.PresenterAction
import app.detail.ReturnDetailAction
import app.tasks.Tasks
import com.misavo.models.returns.Return
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred

            2 -> {
                // A non-ByteBuffer argument throws ClassCastException here.
                val buffer = arg as ByteBuffer
                return io.ktor.util.b(first as kotlin.jvm.internal.G_2, second as ReadableByteChannel, buffer)
            }
            1 -> {
                // The argument must be a String; it is not used past the cast.
                arg as String
                val screen = first as ReturnDetailScreen
                Tasks.launch(
                    screen.taskScope,
                    ReturnCallbacks(ReturnDetailAction(6, screen, second as Return), PresenterAction(12, screen)),
                    null,
                    62
                )
                return Unit
            }
