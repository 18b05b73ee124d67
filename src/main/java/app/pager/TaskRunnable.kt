package app.pager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONObject

// Runs one of several unrelated tasks, selected by taskType.
class TaskRunnable(val taskType: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * A target or payload of the wrong type for taskType throws ClassCastException.
     */
    override fun run() {

        when (taskType) {
            // Nothing happens when there is no layout manager or it is not a LinearLayoutManager.
            0 -> {
                (target as ScreenListView).recyclerView.layoutManager
                    ?.let {
                        val r = (payload as RecyclerScreen.ScrollRequest)
                        (it as? LinearLayoutManager)?.scrollToPositionWithOffset(r.position, 0)
                    }
            }
            // The other kinds stand in TaskRunnableMovedKinds.kt until what they name exists.
            else -> throw IllegalArgumentException("TaskRunnable kind $taskType")
        }
    }
}
