package pager

import app.pager.LoadingController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in this scope while [loader] shows: the loader counts one more pending load now and one less when the
 * block ends, whether it returns or throws.
 */
fun CoroutineScope.launchWithLoader(loader: LoadingController, block: suspend CoroutineScope.() -> Unit): Job {
    loader.pendingLoads++
    loader.visibilityView.setVisible(true)
    return launch(start = CoroutineStart.ATOMIC) {
        try {
            block()
        } finally {
            loader.finishLoad()
        }
    }
}
