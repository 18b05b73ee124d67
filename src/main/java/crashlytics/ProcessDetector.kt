/*
 * Describes the running app's processes as T_2 values built through T_2.a_2 builders.
 * getCurrentProcess looks for its own pid among the processes that share the app's uid. If none
 * matches, it builds a fallback through createProcessInfo, with importance 0 and the flag d false.
 * getSameUidProcesses reads the ActivityManager's running processes and sets d only for the
 * process whose name equals the application's process name.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import pa.T_2
import pa.f0_2

object ProcessDetector {
    /**
     * Returns the process details for the currently executing process.
     *
     * @param context Android application context
     * @return details of the currently executing process
     */
    fun getCurrentProcess(context: Context): f0_2.e_2.d_2.a_2.c_2 {
        val pid: Int = Process.myPid()
        val sameUidProcesses = getSameUidProcesses(context)
        // The fallback name comes from Process.myProcessName above TIRAMISU and from
        // Application.getProcessName from P onward. On older versions it is an empty string.
        return sameUidProcesses.firstOrNull { processDetail -> processDetail.b() == pid } ?: createProcessInfo(
            when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName()
                else -> null
            } ?: "",
            pid,
        )
    }

    fun createProcessInfo(processName: String, pid: Int, importance: Int = 0): T_2 {
        val builder = T_2.a_2()
        builder.a = processName
        builder.b = pid
        builder.c = importance
        builder.d = false
        // Bit flags marking the primitive fields as set
        builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
        return builder.a()
    }

    /**
     * Returns an empty list when the ActivityManager or its process list is null. A running
     * process with a null name throws NullPointerException, which also ends getCurrentProcess.
     */
    fun getSameUidProcesses(context: Context): List<T_2> {
        val appUid = context.applicationInfo.uid
        val appPackage = context.applicationInfo.processName
        val am: ActivityManager? = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return (am?.runningAppProcesses ?: emptyList<ActivityManager.RunningAppProcessInfo>())
            .filterNotNull()
            .filter { runningProcess -> runningProcess.uid == appUid }
            .map { runningProcess ->
                val builder = T_2.a_2()
                val processName = runningProcess.processName ?: throw NullPointerException("Null processName")
                builder.a = processName
                builder.b = runningProcess.pid
                builder.c = runningProcess.importance
                builder.d = processName == appPackage
                // Bit flags marking the primitive fields as set
                builder.e = (builder.e.toInt() or 1 or 2 or 4).toByte()
                builder.a()
            }
    }
}
