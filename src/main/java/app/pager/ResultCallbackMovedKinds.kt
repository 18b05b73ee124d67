// The branches of ResultCallback's when(kind) that were moved out of it, as they stood: kinds else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into ResultCallback once what they name exists. Left out of the build (left-out.txt).
package app.pager

import android.Manifest
import kotlinx.coroutines.CancellableContinuation

            else -> {
                result as Map<String, Boolean>
                val host = target as com.adyen.checkout.dropin.internal.ui.a_2
                // The lambda returns Unit, which is non-null, so only the first map entry is
                // handled and the rest are ignored. An empty map makes firstNotNullOf throw
                // NoSuchElementException.
                result.firstNotNullOf { (permission, granted) ->
                    if (granted) {
                        val level = a3.a_2.DEBUG
                        if (a3.b_2.a_2.b.b(level)) {
                            val name = com.adyen.checkout.dropin.internal.ui.a_2::class.java.name
                            val outerName = name.substringBefore('$')
                            val simpleName = outerName.substringAfterLast('.', outerName)
                            // Here the name has no '$', so outerName equals name and the tag
                            // becomes "CO.a_2". A trailing "Kt" would be stripped.
                            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
                            a3.b_2.a_2.b.a(level, tag, "Permission $permission granted", null)
                        }
                        val pending = host.H
                        if (pending != null) {
                            // A granted permission other than WRITE_EXTERNAL_STORAGE still resumes
                            // the waiter, but with WRONG_PERMISSION.
                            val isWritePermission = permission == Manifest.permission.WRITE_EXTERNAL_STORAGE
                            val continuation = pending.b as CancellableContinuation<I5.u_2>
                            if (isWritePermission) {
                                continuation.resumeWith(Result.success(I5.u_2.PERMISSION_GRANTED))
                            } else {
                                continuation.resumeWith(Result.success(I5.u_2.WRONG_PERMISSION))
                            }
                        }
                    } else {
                        val level = a3.a_2.DEBUG
                        if (a3.b_2.a_2.b.b(level)) {
                            val name = com.adyen.checkout.dropin.internal.ui.a_2::class.java.name
                            val outerName = name.substringBefore('$')
                            val simpleName = outerName.substringAfterLast('.', outerName)
                            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
                            a3.b_2.a_2.b.a(level, tag, "Permission $permission denied", null)
                        }
                        val pending = host.H
                        if (pending != null) {
                            (pending.b as CancellableContinuation<I5.u_2>)
                                .resumeWith(Result.success(I5.u_2.PERMISSION_DENIED))
                        }
                    }
                    // H is cleared after resuming, so a later result finds no pending continuation
                    // to resume again.
                    host.H = null
                }
            }
