package app.pager

import android.app.Activity
import android.webkit.WebChromeClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.deeplink.AppLogger as AppLog

// kind 0 handles a file chooser result, any other kind handles permission results
class ResultCallback(private val kind: Int, private val target: Any) :
    ActivityResultCallback<Any>, () -> Unit {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                result as ActivityResult
                val activity = target as HostActivity
                // 质量校验：未就绪直接退出
                val callback = activity.filePathCallback ?: return
                // The callback is cleared before delivery, so a later result cannot reach the same
                // callback a second time.
                activity.filePathCallback = null

                val data = result.data
                AppLog.logger.info("info data $result")
                AppLog.logger.info("info result code ${result.resultCode} -1")
                // A result code other than RESULT_OK delivers null. A multi-select clipData
                // delivers every URI in order. Anything else goes to parseResult, which handles a
                // single data URI.
                val results = when {
                    result.resultCode != Activity.RESULT_OK -> null
                    data?.clipData != null -> { // 多选场景
                        val clip = data.clipData!!
                        (0 until clip.itemCount).map { clip.getItemAt(it).uri }.toTypedArray()
                    }

                    else -> WebChromeClient.FileChooserParams.parseResult(result.resultCode, data)
                }

                // 输出投递：通知web容器处理
                callback.onReceiveValue(results)
            }

            // The other kinds stand in ResultCallbackMovedKinds.kt until what they name exists.
            else -> throw IllegalArgumentException("ResultCallback kind $kind")
        }

    }

    /**
     * The taps merged into this class (SeeCollectionButton's "see the collection", MainScreen's onActionUp kind 7,
     * TapPresenter's banner): no file shows what any of them runs, so no kind has a branch yet.
     */
    override fun invoke() {
        when (kind) {
            // The signed-out account menu's contact entry (LambdaDispatcher 12): the help page of the current country.
            8 -> DefaultScreenState.instance.push(app.account.AccountFormViewModel(com.misavo.states.getRootState().confState!!), null)
            else -> throw IllegalArgumentException("ResultCallback kind $kind has no tap branch")
        }
    }
}
