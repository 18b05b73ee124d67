// The branches of LambdaDispatcher's when(kind) that were moved out of it, as they stood: kinds 1.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into LambdaDispatcher once what they name exists. Left out of the build (left-out.txt).
package app.dispatch2

import android.app.ActivityManager
import app.pager.ActivityHolder

            1 -> {
                p as Unit
                val systemService: ActivityManager? =
                    (target as ActivityHolder).activity.getSystemService(
                        "activity"
                    ) as ActivityManager?
                var tasks: List<ActivityManager.AppTask>? = null
                // getSystemService is declared nullable here, so a missing service skips the task
                // lookup.
                if (systemService != null) {
                    tasks = systemService.appTasks
                }
                // Only the first app task is finished, which also removes it from the recents
                // list. With no tasks, nothing happens.
                if (tasks != null && !tasks.isEmpty()) {
                    tasks[0].finishAndRemoveTask()
                }
                return Unit
            }
