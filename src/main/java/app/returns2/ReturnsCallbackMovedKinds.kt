// The branches of ReturnsCallback's when(kind) that were moved out of it, as they stood: kinds 2.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ReturnsCallback once what they name exists. Left out of the build (left-out.txt).
package app.returns2

import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred

            2 -> {
                // A non-ByteBuffer argument throws ClassCastException here.
                val buffer = arg as ByteBuffer
                return io.ktor.util.b(first as kotlin.jvm.internal.G_2, second as ReadableByteChannel, buffer)
            }
