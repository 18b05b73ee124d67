package app.pager

import android.Manifest
import android.app.Activity
import android.webkit.WebChromeClient

import androidx.activity.result.ActivityResultCallback

import kotlinx.coroutines.CancellableContinuation
import logging.AppLog

// kind 0 handles a file chooser result, any other kind handles permission results
class ResultCallback(private val kind: Int, private val target: Any) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                result as e.a_2
                val activity = target as HostActivity
                // 质量校验：未就绪直接退出
                val callback = activity.filePathCallback ?: return
                // The callback is cleared before delivery, so a later result cannot reach the same
                // callback a second time.
                activity.filePathCallback = null

                val data = result.b
                AppLog.logger.info("info data $result")
                AppLog.logger.info("info result code ${result.a} -1")
                // A result code other than RESULT_OK delivers null. A multi-select clipData
                // delivers every URI in order. Anything else goes to parseResult, which handles a
                // single data URI.
                val results = when {
                    result.a != Activity.RESULT_OK -> null
                    data?.clipData != null -> { // 多选场景
                        val clip = data.clipData!!
                        (0 until clip.itemCount).map { clip.getItemAt(it).uri }.toTypedArray()
                    }

                    else -> WebChromeClient.FileChooserParams.parseResult(result.a, data)
                }

                // 输出投递：通知web容器处理
                callback.onReceiveValue(results)
            }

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
        }

    }
}
