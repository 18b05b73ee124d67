/*
 * Groups several unrelated helpers in one class whose integer type only changes what supply()
 * returns. As a remote call, it fetches a last known location through the best path the client
 * supports. As a supplier, it returns a value from one of several static holders picked by type.
 * Other overrides create an empty sorted set or skip event logging. parseContainer turns a JSON
 * byte array into a container of rules, tags, predicates and macros plus an optional runtime
 * configuration, reading the same bytes twice. The companion keeps one shared instance per type
 * and static helpers for log text, editor hints, lenient formatting, view lookup, preferences,
 * text style and location priorities.
 */
package app.tagmanager

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import app.measurement.FlagRegistry
import app.measurement.FlagSupplier
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.S4_2
import com.google.android.gms.internal.measurement.T4_2
import com.google.android.gms.internal.measurement.V4_2
import com.google.android.gms.internal.measurement.Z5_2
import com.google.android.gms.internal.measurement.a6_2
import com.google.android.gms.internal.measurement.c5_2
import com.google.android.gms.internal.measurement.d5_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import crashlytics.analytics.AnalyticsEventLogger
import fused.LocationClient
import fused.LocationReceiver
import fused.LocationService
import fused.TaskResultCallback
import hints.HintProvider
import location.CachedLocationRequest
import location.LocationFeatures
import checks.Assert
import providers.MapProvider
import remotecall.ClientCall
import tasks.CompletionSource
import java.util.TreeSet
import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Only supply() reads type; accept() and the other overrides ignore it, so the companion instances
 * differ just in which supply branch they take.
 */
class AddressRepository(
    @JvmField val type: Int
) : ClientCall, FlagSupplier, AnalyticsEventLogger, MapProvider {

    /**
     * Expects source to be a LocationClient and method a CompletionSource, or the casts throw
     * ClassCastException. Features are checked in order, so the receiver-based call wins when both
     * are present. The direct getLastLocation call is the fallback, and it completes the task at
     * once on the calling thread.
     */
    override fun accept(source: Any?, method: Any?) {

        method as CompletionSource
        source as LocationClient

        // One request object serves both asynchronous paths; the synchronous fallback does not use
        // it.
        val tx = CachedLocationRequest(Long.MAX_VALUE, 0, false, null)

        if (source.hasFeature(LocationFeatures.LAST_LOCATION_WITH_RECEIVER)) {

            val dispatcher = source.getService() as LocationService

            val h = TaskResultCallback(method)

            dispatcher.requestLastLocation(tx, LocationReceiver(4, null, h, null, null))
            // Returning here keeps the later branches from also completing the same task.
            return
        }

        if (source.hasFeature(LocationFeatures.LAST_LOCATION_WITH_REQUEST)) {

            (source.getService() as LocationService).fetchLastLocation(tx, TaskResultCallback(method))
            return
        }

        method.setResult((source.getService() as LocationService).getLastLocation())
    }

    /**
     * Uses natural ordering with no comparator, so elements added later must be mutually
     * comparable or the set throws ClassCastException.
     */
    override fun create(): Any {
        return TreeSet<Any?>()
    }

    /**
     * The bundle is never read; the only effect is a debug line, written only when the tag is
     * loggable at level 3, which is Log.DEBUG.
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Types 7 and 16 read through chains of static holders, type 13 calls H5_2.b.get(), and types
     * 8 to 15 otherwise call one method on V4_2.b.get(). Every other type takes the else branch.
     */
    override fun supply(): Any? {

        when (type) {

            7 -> {
                val enabled = (c5_2.b.a.a as d5_2).e0()
                return enabled
            }

            8 -> {
                val registered = FlagRegistry.flags
                return V4_2.b.get().e()
            }

            9 -> {
                val registered = FlagRegistry.flags
                return V4_2.b.get().l()
            }

            10 -> {
                val registered = FlagRegistry.flags
                return V4_2.b.get().v0()
            }

            11 -> {
                val registered = FlagRegistry.flags
                return V4_2.b.get().q()
            }

            12 -> {
                val registered = FlagRegistry.flags
                // Types 12 and 15 narrow their result with toInt(), so these two always return an
                // Int.
                return V4_2.b.get().f().toInt()
            }

            13 -> {
                val registered = FlagRegistry.flags
                return H5_2.b.get().f0()
            }

            14 -> {
                val registered = FlagRegistry.flags
                return V4_2.b.get().s0()
            }

            15 -> {
                val registered = FlagRegistry.flags
                return V4_2.b.get().p0().toInt()
            }

            16 -> {
                val registered = FlagRegistry.flags
                return (Z5_2.b.a.a as a6_2).d0()
            }

            else -> {
                // Any type not listed above, such as 17 or the 1 used by LAST_LOCATION_CALL, lands
                // here.
                val registered = FlagRegistry.flags
                return (S4_2.b.a.a as T4_2).d0()
            }
        }
    }


    /**
     * Throws UserBMImpl for null or empty input, and wraps each JSONException or inner UserBMImpl
     * in a UserBMImpl whose message names the failing stage, container or runtime configuration.
     */
    @Throws(UserBMImpl::class)
    fun parseContainer(resource: ByteArray?): LoadResult {
        if (resource == null) {
            throw UserBMImpl("Cannot parse a null byte[]")
        }
        if (resource.isEmpty()) {
            throw UserBMImpl("Cannot parse a 0 length byte[]")
        }
        val container: ContainerResource
        try {
            // Decodes with the platform default charset, so the bytes must be in that encoding.
            val json = String(resource)
            // A missing resource key makes get throw JSONException, reported as corrupted data; a
            // value that is present but not an object raises UserBMImpl instead, reported as
            // invalid data.
            val resourceMap = JSONObject(json).get("resource")
            if (resourceMap !is JSONObject) {
                throw UserBMImpl("Resource map not found")
            }
            val rules = ArrayList<Any?>()
            val macros = HashMap<String, ResourceFunction>()
            val version = resourceMap.optString("version")
            val macroArray = resourceMap.getJSONArray("macros")
            // Names are gathered before any function is parsed because every parseFunctions call
            // below receives the full list, in array order.
            val macroNames = ArrayList<String>()
            for (index in 0 until macroArray.length()) {
                macroNames.add(macroArray.getJSONObject(index).getString("instance_name"))
            }
            val tags = ResourceParsing.parseFunctions(resourceMap.getJSONArray("tags"), macroNames)
            val predicates = ResourceParsing.parseFunctions(resourceMap.getJSONArray("predicates"), macroNames)
            @Suppress("UNCHECKED_CAST")
            for (macro in ResourceParsing.parseFunctions(resourceMap.getJSONArray("macros"), macroNames) as ArrayList<ResourceFunction>) {
                macros[(macro.properties["instance_name"] as ResourceValue).toString()] = macro
            }
            val ruleArray = resourceMap.getJSONArray("rules")
            for (index in 0 until ruleArray.length()) {
                // Each rule is a JSON array parsed against the tag and predicate lists, so those
                // lists must be built before any rule.
                rules.add(ResourceParsing.parseRule(ruleArray.getJSONArray(index), tags, predicates))
            }
            container = ContainerResource(rules, macros, version)
            ContainerLog.verbose("The container was successfully parsed from the resource")
        } catch (e: JSONException) {
            // Covers any missing required key, such as macros, tags, predicates or rules, and any
            // value of the wrong JSON type.
            throw UserBMImpl("The resource data is corrupted. The container cannot be extracted from the JSON data")
        } catch (e: UserBMImpl) {
            // The inner message, such as Resource map not found, is replaced, so callers see only
            // the stage-level text.
            throw UserBMImpl("The resource data is invalid. The container cannot be extracted from the JSON data")
        }

        if (resource == null) {
            throw UserBMImpl("Cannot parse a null byte[]")
        }
        if (resource.isEmpty()) {
            throw UserBMImpl("Cannot parse a 0 length byte[]")
        }
        val runtimeConfig: RuntimeConfig?
        try {
            val json = String(resource)
            val root = JSONObject(json)
            // optJSONArray gives null for an absent or non-array runtime key, which yields a null
            // runtime config rather than an error.
            val runtime = root.optJSONArray("runtime")
            if (runtime == null) {
                runtimeConfig = null
            } else {
                val values = ArrayList<Any?>()
                val resourceMap = root.get("resource")
                if (resourceMap !is JSONObject) {
                    throw UserBMImpl("Resource map not found")
                }
                resourceMap.optString("version")
                // Example: runtime [[], [1], 2] yields two values, from [1] and from 2, because
                // only an empty array is skipped and non-array entries are always kept.
                for (index in 0 until runtime.length()) {
                    val entry = runtime.get(index)
                    // Empty arrays are skipped
                    if (entry !is JSONArray || entry.length() != 0) {
                        values.add(ResourceParsing.parseValue(entry))
                    }
                }
                runtimeConfig = RuntimeConfig(values)
            }
            if (runtimeConfig != null) {
                ContainerLog.verbose("The runtime configuration was successfully parsed from the resource")
            }
        } catch (e: JSONException) {
            throw UserBMImpl("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
        } catch (e: UserBMImpl) {
            throw UserBMImpl("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data")
        }

        // Both results carry Status.e and 0. The returned one wraps the container in a
        // PersonalInfosScreenModel and carries the runtime config, which is null when the payload
        // has no runtime array.
        val runtimeResult = LoadResult(Status.e, 0, null, runtimeConfig)
        return LoadResult(
            Status.e,
            0,
            PersonalInfosScreenModel(null, null, container, 0L),
            runtimeResult.runtimeConfig
        )
    }

    companion object {

        @JvmField
        var names: Array<String>? = null

        /**
         * Shared ClientCall instance; its type of 1 matters only if supply() is called, and then
         * it falls to the else branch.
         */
        @JvmField
        val LAST_LOCATION_CALL = AddressRepository(1)

        /**
         * One shared supplier per supply() branch; each instance holds only its immutable type.
         */
        @JvmField
        val FLAG_SUPPLIER_7 = AddressRepository(7)

        @JvmField
        val FLAG_SUPPLIER_8 = AddressRepository(8)

        @JvmField
        val FLAG_SUPPLIER_9 = AddressRepository(9)

        @JvmField
        val FLAG_SUPPLIER_10 = AddressRepository(10)

        @JvmField
        val FLAG_SUPPLIER_11 = AddressRepository(11)

        @JvmField
        val FLAG_SUPPLIER_12 = AddressRepository(12)

        @JvmField
        val FLAG_SUPPLIER_13 = AddressRepository(13)

        @JvmField
        val FLAG_SUPPLIER_14 = AddressRepository(14)

        @JvmField
        val FLAG_SUPPLIER_15 = AddressRepository(15)

        @JvmField
        val FLAG_SUPPLIER_16 = AddressRepository(16)

        /**
         * Type 17 has no case of its own and is served by the else branch of supply().
         */
        @JvmField
        val FLAG_SUPPLIER_17 = AddressRepository(17)

        @JvmStatic
        fun logMessage(messageTag: String, message: Int, throwable: String ,tag: String) {

            // Tag and the integer message pass through unchanged as the first two arguments. The
            // logged text is messageTag followed by throwable, so "Load failed: " and "timeout"
            // give "Load failed: timeout".
            OTLogger.c(
                tag,
                message,
                StringBuilder(messageTag).append(throwable).toString()
            )
        }

        @JvmStatic
        fun setHintFromParent(editorInfo: EditorInfo, inputConnection: InputConnection?, endpoint: TextView) {

            // Leaves the editor untouched when there is no input connection or when a hint is
            // already set, so an existing hint is never overwritten.
            if (inputConnection == null || editorInfo.hintText != null) return

            var parent = endpoint.parent

            // Walks up the ancestors and stops at the first one that implements HintProvider. The
            // walk ends without setting a hint once a parent is not a View, as at the top of the
            // hierarchy.
            while (parent is View) {

                if (parent is HintProvider) {

                    editorInfo.hintText = parent.provideHint()

                    return
                }

                parent = parent.parent
            }
        }

        /**
         * Replaces each %s in order with the next argument and appends leftover arguments in
         * square brackets; unused placeholders stay as literal text. Example: ("a=%s b=%s", 1)
         * gives "a=1 b=%s", and ("a=%s", 1, 2, 3) gives "a=1 [2, 3]".
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {

            // The arguments are replaced by their string forms in place
            @Suppress("UNCHECKED_CAST")
            val argsx = args as Array<Any?>

            for (index in argsx.indices) {

                val arg = argsx[index]

                // A null argument prints as null. A toString that throws is replaced by a marker
                // naming the class, identity hash and exception type, so one bad argument does not
                // abort the message.
                argsx[index] = if (arg == null) {

                    "null"

                } else {

                    try {

                        arg.toString()

                    } catch (exception: Exception) {

                        val name = arg.javaClass.name
                        val identity = Integer.toHexString(System.identityHashCode(arg))

                        val fallback = "$name@$identity"

                        Logger.getLogger("com.google.common.base.Strings")
                            .log(
                                Level.WARNING,
                                "Exception during lenientFormat for $fallback",
                                exception
                            )

                        "<$fallback threw ${exception.javaClass.name}>"
                    }
                }
            }

            // The capacity guesses 16 characters per argument; it only presizes the buffer, which
            // still grows as needed.
            val builder = StringBuilder(template.length + argsx.size * 16)

            var templateStart = 0
            var i = 0

            while (i < argsx.size) {

                // Searching from templateStart means substituted text is never rescanned, so an
                // argument that contains %s is not expanded.
                val placeholderStart = template.indexOf("%s", templateStart)

                if (placeholderStart == -1) break

                builder.append(template, templateStart, placeholderStart)
                builder.append(argsx[i])

                templateStart = placeholderStart + 2
                i++
            }

            // Copies the template tail after the last used placeholder, including any unused %s.
            builder.append(template, templateStart, template.length)

            if (i < argsx.size) {

                builder.append(" [")
                builder.append(argsx[i++])

                while (i < argsx.size) {

                    builder.append(", ")
                    builder.append(argsx[i++])
                }

                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun findChildViewById(viewId: Int, view: View): View? {
            // Only the children's subtrees are searched, so the passed view itself is never
            // returned even when its own id matches, and a non-ViewGroup always gives null. The
            // first child in index order whose subtree holds the id wins.
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    val matchingView = view.getChildAt(index).findViewById<View>(viewId)
                    if (matchingView != null) {
                        return matchingView
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun savePreference(
            preferences: SharedPreferences,
            key: String,
            value: String
        ) {
            // apply() updates the in-memory values at once and writes to disk in the background
            // without reporting failure.
            preferences.edit().putString(key, value).apply()
        }

        /**
         * Accepts only the four PRIORITY_ constants and throws IllegalArgumentException for any
         * other value, for example 101.
         */
        @JvmStatic
        fun priorityToString(priority: Int): String =
            when (priority) {
                PRIORITY_HIGH_ACCURACY -> "HIGH_ACCURACY"
                PRIORITY_BALANCED_POWER_ACCURACY -> "BALANCED_POWER_ACCURACY"
                PRIORITY_LOW_POWER -> "LOW_POWER"
                PRIORITY_PASSIVE -> "PASSIVE"
                else -> throw IllegalArgumentException()
            }

        /**
         * The values are not contiguous, so 101 and 103 are not valid priorities for either
         * priorityToString or checkPriority.
         */
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        const val PRIORITY_LOW_POWER = 104
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_PASSIVE = 105

        @JvmStatic
        fun setTextStyle(textView: TextView, style: Int) {
            // The new typeface keeps the current family and takes style, such as Typeface.BOLD, in
            // place of the current style rather than adding to it.
            textView.setTypeface(Typeface.create(textView.typeface, style))
        }

        @JvmStatic
        fun requireNonNullElements(count: Int, objects: Array<Any?>) {
            // Checks only the first count entries. A count above objects.size throws
            // ArrayIndexOutOfBoundsException, and a count of zero checks nothing.
            for (index in 0 until count) {
                objects[index] ?: throw NullPointerException("at index $index")
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun checkPriority(priority: Int) {

            val validPriority =
                priority == PRIORITY_HIGH_ACCURACY ||
                        priority == PRIORITY_BALANCED_POWER_ACCURACY ||
                        priority == PRIORITY_LOW_POWER ||
                        priority == PRIORITY_PASSIVE

            // The result, a %d template and the priority go to Assert.checkArgument, which decides
            // how an invalid value such as 103 is reported.
            Assert.checkArgument(
                validPriority,
                "priority %d must be a Priority.PRIORITY_* constant",
                priority
            )

        }

    }
}
