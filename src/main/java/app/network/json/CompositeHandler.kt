/*
 * A single handler covers several jobs: decoding JSON HTTP bodies, reading and writing rows of the
 * workname table, building context-bound services, creating crash marker files, and handling
 * failed measurement trigger registrations. Each method casts first and second back to the types
 * its job needs. A handler built for another job therefore fails with ClassCastException. Only
 * toString looks at kind; every other method assumes the caller constructed the matching variant.
 */
package app.network.json

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import converter.Converter
import crashstore.MarkerFileStore
import dbutil.DbQueries
import dependency.DependencyProvider
import factory.Factory
import holders.ContextHolder
import http.HttpBody
import jsonbind.JsonDocumentException
import jsonbind.TypeAdapter
import jsonstream.JsonReader
import jsonstream.JsonToken
import measurement.MeasurementFlags
import measurement.MeasurementLog
import measurement.MeasurementService
import measurement.RetryTask
import measurement.TriggerRegistrar
import measurement.TriggerUri
import room.SqlQuery
import services.ContextBoundService
import services.ServiceDependency
import workname.WorkName
import workname.WorkNameDao
import workname.WorkNameInsertAdapter
import java.io.File
import java.io.IOException

/**
 * Serves several unrelated roles; [kind] tells which one the held [first] and [second] values belong to.
 */
class CompositeHandler : Converter, Factory, WorkNameDao {
    /**
     * Set only by the constructors: 4 by default, 2 for triggers, 5 for the work-name DAO, or any
     * value passed in. toString treats 1 specially.
     */
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor() {
        kind = 4
    }

    /**
     * The caller must pair kind with values of the types the intended methods cast to. For
     * example, kind 1 with "a" and "b" makes toString return "a, b".
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The slots are swapped relative to the parameters: first holds the trigger and second the
     * registrar, which is the order onTriggerFailure and persistTriggerTimestamps read them in.
     */
    constructor(registrar: TriggerRegistrar, trigger: TriggerUri) {
        kind = 2
        first = trigger
        second = registrar
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 5
        first = database
        // The insert adapter is built once here and reused by every insert call.
        second = WorkNameInsertAdapter(database)
    }

    /**
     * Decodes the body with the TypeAdapter in second, in strict mode. The body is closed whether
     * parsing succeeds or throws.
     */
    override fun convert(value: Any?): Any? {
        val body = value as HttpBody
        // The body caches its character reader. A new one is made only once, using the content
        // type's charset, with UTF-8 as the fallback and also when there is no content type.
        var charReader = body.reader
        if (charReader == null) {
            val source = body.source()
            val contentType = body.contentType()
            val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            charReader = HttpBody.CharsetReader(source, charset)
            body.reader = charReader
        }
        val reader = JsonReader(charReader)
        reader.lenient = false

        try {
            val result = (second as TypeAdapter).read(reader)
            // For input like {"a":1} {"b":2}, the first object is read, then peek finds another
            // token instead of END_DOCUMENT and this throws.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonDocumentException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            body.close()
        }
    }

    /**
     * The insert runs inside a transaction off the main thread. endTransaction in finally rolls
     * back unless setTransactionSuccessful was reached.
     */
    override fun insert(workName: WorkName) {
        val database = first as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (second as WorkNameInsertAdapter).insert(workName)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getNamesForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        // One argument slot. A null id is bound as SQL NULL, which the = comparison never matches,
        // so the result is an empty list.
        val statement = SqlQuery.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?")
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }

        val database = first as WorkDatabase_Impl
        database.assertNotMainThread()
        val cursor = DbQueries.query(database, statement, false)
        try {
            // The list is presized to the row count. A NULL name column is kept as a null entry.
            val names = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                names.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return names
        } finally {
            // The cursor and the statement are both released even if reading a row throws.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Needs a String name in first and a MarkerFileStore in second, and creates an empty file of
     * that name in the store's directory. An existing file is left as it is.
     */
    fun createMarker() {
        val markerName = first as String
        try {
            val store = second as MarkerFileStore
            File(store.directory, markerName).createNewFile()
        } catch (e: IOException) {
            // An I/O failure is only logged, never rethrown.
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    fun onTriggerFailure(e: Throwable) {
        val registrar = second as TriggerRegistrar
        // The registering flag is cleared before any outcome is chosen, so a later trigger can
        // start no matter which path follows.
        registrar.prepare()
        registrar.registering = false
        val service = registrar.service as MeasurementService

        // 1: retriable error, 2: retry with growing delay, 3: drop the trigger
        var outcome = 2
        // Classification runs only when this flag is on, and then resets backgroundRestricted
        // first. With the flag off, every error takes the backoff path.
        if (service.config.isEnabled(null, MeasurementFlags.CLASSIFY_TRIGGER_ERRORS)) {
            val message = e.message
            registrar.backgroundRestricted = false
            // An error with a null message keeps the backoff outcome.
            if (message != null) {
                // IllegalStateException, a message containing "garbage collected", or a class
                // named ServiceUnavailableException count as retriable. A SecurityException whose
                // message does not end with READ_DEVICE_CONFIG is dropped. Any other error backs
                // off.
                if (e !is IllegalStateException && !message.contains("garbage collected") &&
                    e.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (e is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3
                    }
                } else {
                    // This check is case-sensitive. It flags the registrar as background
                    // restricted only on the retriable path.
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = true
                    }
                    outcome = 1
                }
            }
        }

        val trigger = first as TriggerUri
        val log = service.log
        when (outcome) {
            1 -> {
                MeasurementService.checkLog(log)
                val appId = MeasurementLog.arg(service.identity().appId())
                val error = MeasurementLog.arg(e.toString())
                log.warn.logPair(
                    appId,
                    error,
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                )
                // A retriable error resets the delay to one second and requeues the trigger
                // without scheduling a task here.
                registrar.retryDelaySeconds = 1
                registrar.pendingTriggers().add(trigger)
            }

            2 -> {
                registrar.pendingTriggers().add(trigger)
                // Once the delay exceeds the configured maximum, it resets to 1 and returns
                // without scheduling, leaving the trigger queued.
                if (registrar.retryDelaySeconds > (MeasurementFlags.MAX_TRIGGER_RETRY_DELAY.get(null) as Int)) {
                    registrar.retryDelaySeconds = 1
                    MeasurementService.checkLog(log)
                    val appId = MeasurementLog.arg(service.identity().appId())
                    val error = MeasurementLog.arg(e.toString())
                    log.warn.logPair(appId, error, "registerTriggerAsync failed. May try later. App ID, throwable")
                    return
                }
                MeasurementService.checkLog(log)
                val appId = MeasurementLog.arg(service.identity().appId())
                val delay = MeasurementLog.arg(registrar.retryDelaySeconds.toString())
                val error = MeasurementLog.arg(e.toString())
                log.warn.logTriple(
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    appId,
                    delay,
                    error,
                )
                // The task is scheduled at the current delay and the delay is then doubled.
                // Starting from 1, one failure schedules 1000 ms and sets 2; the next schedules
                // 2000 ms and sets 4.
                val delaySeconds = registrar.retryDelaySeconds
                // The retry task is created lazily and reused across failures.
                if (registrar.retryTask == null) {
                    registrar.retryTask = RetryTask(registrar, service, 0)
                }
                registrar.retryTask.schedule(delaySeconds * 1000L)
                registrar.retryDelaySeconds = registrar.retryDelaySeconds + registrar.retryDelaySeconds
            }

            else -> {
                MeasurementService.checkLog(log)
                val appId = MeasurementLog.arg(service.identity().appId())
                log.error.logPair(appId, e, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                // A dropped trigger still has its timestamp recorded before the registrar moves on
                // to the next pending trigger.
                persistTriggerTimestamps()
                registrar.retryDelaySeconds = 1
                registrar.processNext()
            }
        }
    }

    /**
     * Adds or replaces this trigger's source entry in the timestamp map, then writes the whole map
     * to storage as two parallel arrays.
     */
    fun persistTriggerTimestamps() {
        val service = (second as TriggerRegistrar).service as MeasurementService
        val storage = service.storage
        MeasurementService.checkStorage(storage)
        val timestamps = storage.triggerTimestamps()
        val trigger = first as TriggerUri
        timestamps.put(trigger.source, trigger.timestamp)

        val prefsStorage = service.storage
        MeasurementService.checkStorage(prefsStorage)
        // The arrays are index-aligned. A map holding 3→100 and 5→200 yields sources [3, 5] and
        // times [100, 200], in the map's index order.
        val sources = IntArray(timestamps.size())
        val times = LongArray(timestamps.size())
        for (i in 0 until timestamps.size()) {
            sources[i] = timestamps.keyAt(i)
            times[i] = timestamps.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", times)
        prefsStorage.triggerTimestampsPref.set(bundle)
    }

    /**
     * Builds a new ContextBoundService on every call, reading the holder's context and the
     * provider's get() result each time.
     */
    override fun get(): Any {
        val context = (first as ContextHolder).context as Context
        val dependency = (second as DependencyProvider).get()
        return ContextBoundService(context, dependency as ServiceDependency)
    }

    override fun toString(): String {
        return when (kind) {
            // A null slot prints as "null", so a kind 1 handler with first "a" and no second gives
            // "a, null".
            1 -> (first as String?) + ", " + (second as String?)
            else -> super.toString()
        }
    }
}
