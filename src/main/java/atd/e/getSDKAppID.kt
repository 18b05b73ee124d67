/*
 * Builds the JSON body of a challenge request message on top of getSDKEphemeralPublicKey, which
 * receives the CHALLENGE_REQUEST kind, the directory server settings, the wrapped device data and
 * the optional protocol version. When the message version matches 2.2.0, construction registers
 * one message extension, built from the reference number, in an ordered map. getSDKAppID starts
 * from the parent's JSON, then merges or flags the reference number's data, adds the whitelisting
 * field and appends the extensions. getSDKReferenceNumber releases the reference number, the
 * parameters and every extension. JSON keys are built at runtime by the companion's decodeString
 * helpers, which call methods found by reflection and cached under integer ids, and the
 * companion's counters are static, so all instances share them.
 */
package atd.e

import Rf.k_2
import Rf.x_2

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import arith.IntOps

import atd.state.completed

import java.lang.reflect.Method
import java.util.LinkedHashMap

import kotlinx.serialization.json.JsonObject

import org.json.JSONArray
import org.json.JSONObject

/**
 * The primary constructor keeps referenceNumber and parameters as nullable fields. deviceData is
 * always wrapped, but protocolVersion is wrapped only when it is non-null; otherwise the parent
 * receives null.
 */
class getSDKAppID(
    directoryServerID: atd.config.AuthenticationRequestParameters,
    protocolVersion: String?,
    deviceData: String,
    private var referenceNumber: atd.challenge.getSDKReferenceNumber<*>?,
    private val parameters: atd.secure.AuthenticationRequestParameters?
) : getSDKEphemeralPublicKey(
    atd.kind.getDeviceData.CHALLENGE_REQUEST, directoryServerID,
    atd.secure.AuthenticationRequestParameters(deviceData),
    if (protocolVersion != null) atd.secure.AuthenticationRequestParameters(protocolVersion) else null
) {
    /**
     * LinkedHashMap keeps insertion order, so the message extension array in getSDKAppID lists
     * entries in the order they were added. Putting an existing key replaces its value without
     * moving it. Only init fills it, and only getSDKReferenceNumber empties it.
     */
    private val transactionMap: MutableMap<String, BuildConfig> = LinkedHashMap()

    /**
     * Delegates with no reference number and no parameters. init then passes null to
     * buildDeviceInfo, and getSDKAppID skips both the merge and the whitelisting value.
     */
    constructor(
        directoryServerID: atd.config.AuthenticationRequestParameters,
        protocolVersion: String?,
        deviceData: String
    ) : this(directoryServerID, protocolVersion, deviceData, null, null)

    init {
        // Runs after the constructor parameters are stored, so dispatch and the cast below see the
        // passed referenceNumber. Only a 2.2.0 message gets the extension entry.
        if (dispatch(atd.protocol.getSDKAppID.V2_2_0)) {
            val out = arrayOfNulls<Any>(1)
            // The key comes back through out[0]. compareTo yields -1, 0 or 1, so the seed is 231
            // to 233. Gravity.getAbsoluteGravity(0, 0) and View.MeasureSpec.getMode(0) both return
            // 0, which makes cryptoSize 14 and transposeDepth 3.
            decodeString(
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 232, false,
                14 - Gravity.getAbsoluteGravity(0, 0), "", 3 - View.MeasureSpec.getMode(0), out
            )
            // intern() returns the canonical instance of the built string, so equal keys from
            // repeated constructions share one String.
            val key = (out[0] as String).intern()
            // as? yields null when referenceNumber is missing or of another kind. In that case
            // buildDeviceInfo builds the extension with no device values.
            transactionMap[key] = buildDeviceInfo(referenceNumber as? atd.challenge.BuildConfig)
        }
    }

    /**
     * Advances ephemeralIndex from signal. With signal 0, i is 125, ephemeralIndex becomes 125 and
     * the method returns true.
     */
    override fun AuthenticationRequestParameters(): Boolean {
        val i = signal + 125
        ephemeralIndex = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Builds the message JSON in a fixed order: the parent's object, then reference-number data,
     * the whitelisting entry and the message extension array.
     */
    override fun getSDKAppID(): JSONObject {
        var resultJson = super.getSDKAppID()
        // A local copy of the mutable property, so the null check and the type checks below stay
        // valid for the smart cast.
        val referenceNumber = referenceNumber

        if (referenceNumber != null) {
            when (referenceNumber) {
                is atd.challenge.BuildConfig -> {
                    // A challenge BuildConfig is merged only for versions other than 2.1.0 and
                    // 2.2.0. For those two versions the static flag is written under a single key
                    // instead, and for 2.2.0 init has already placed this device's values in the
                    // extension map.
                    if (!dispatch(atd.protocol.getSDKAppID.V2_1_0) && !dispatch(atd.protocol.getSDKAppID.V2_2_0)) {
                        val deviceInfo: JSONObject = referenceNumber.getSDKAppID()
                        // atd.json.getSDKAppID.getSDKAppID combines the two objects into merged.
                        // merged replaces resultJson only after both inputs have been handed to
                        // the calls below.
                        val merged =
                            atd.json.getSDKAppID.getSDKAppID(
                                resultJson,
                                deviceInfo
                            )
                        // Both source objects go through the same call with the same id pair, and
                        // its return value is not kept.
                        atd.secure.getSDKReferenceNumber.getSDKAppID(
                            arrayOf<Any?>(resultJson), -1150790233, 1150790235,
                            System.currentTimeMillis().toInt()
                        )
                        atd.secure.getSDKReferenceNumber.getSDKAppID(
                            arrayOf<Any?>(deviceInfo), -1150790233, 1150790235,
                            System.currentTimeMillis().toInt()
                        )
                        resultJson = merged
                    } else {
                        val out = arrayOfNulls<Any>(1)
                        // getPackedPositionGroup(0L) is 0, so the seed is 288 and reverse is true.
                        // elapsedRealtimeNanos is positive after boot, so compareTo gives 1 and
                        // cryptoSize is 11.
                        decodeString(
                            ExpandableListView.getPackedPositionGroup(0L) + 288, true,
                            12 - SystemClock.elapsedRealtimeNanos().compareTo(0L), "",
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 9, out
                        )
                        val key = (out[0] as String).intern()
                        val flag: Boolean = atd.challenge.BuildConfig.getSDKReferenceNumber
                        // put returns the same JSONObject, so resultJson keeps pointing at the
                        // object the parent built.
                        resultJson =
                            resultJson.put(
                                key,
                                flag
                            )
                    }
                }
                else -> {
                    // Any other kind of reference number is merged whatever the message version.
                    val deviceInfo: JSONObject = referenceNumber.getSDKAppID()
                    val merged =
                        atd.json.getSDKAppID.getSDKAppID(
                            resultJson,
                            deviceInfo
                        )
                    atd.secure.getSDKReferenceNumber.getSDKAppID(
                        arrayOf<Any?>(resultJson), -1150790233, 1150790235,
                        System.currentTimeMillis().toInt()
                    )
                    atd.secure.getSDKReferenceNumber.getSDKAppID(
                        arrayOf<Any?>(deviceInfo), -1150790233, 1150790235,
                        System.currentTimeMillis().toInt()
                    )
                    // Only this branch advances signal here; for example, ephemeralIndex 125 gives
                    // (125 + 19) % 128 = 16.
                    signal = (ephemeralIndex + 19) % 128
                    resultJson = merged
                }
            }
        }

        // putOpt writes nothing when the value is null, so without parameters the whitelisting
        // field is absent rather than null.
        resultJson.putOpt(
            atd.fields.getDeviceData.WHITELISTING_DATA_ENTRY.AuthenticationRequestParameters(),
            parameters?.let {
                // The parameters object is converted through getDeviceData with the same id pair
                // that dispatch uses to obtain its comparison string.
                atd.secure.AuthenticationRequestParameters.getDeviceData(
                    arrayOf<Any?>(it), 680619687, -680619685, System.identityHashCode(it)
                ) as String?
            }
        )

        // Each extension contributes the object returned by its getSDKReferenceNumber, in map
        // order.
        val jMessageExtensions = JSONArray()
        val iterator = transactionMap.entries.iterator()
        while (iterator.hasNext()) {
            val i = ephemeralIndex + 55
            signal = i % 128
            if (i % 2 != 0) {
                jMessageExtensions.put(iterator.next().value.getSDKReferenceNumber())
                val overflow = 64 / 0
            } else {
                jMessageExtensions.put(iterator.next().value.getSDKReferenceNumber())
            }
            signal = (ephemeralIndex + 55) % 128
        }
        // An empty array is never written, so a message without extensions lacks the field
        // entirely.
        if (jMessageExtensions.length() != 0) {
            resultJson.put(atd.fields.getDeviceData.MESSAGE_EXTENSION.AuthenticationRequestParameters(), jMessageExtensions)
        }

        return resultJson
    }

    /**
     * Releases what the message holds: first the parent's state, then the reference number, the
     * parameters and each extension, and finally it empties the map. Afterwards getSDKAppID no
     * longer merges reference data or emits extensions. A second call still passes the parameters
     * on but finds no reference number and no extensions.
     */
    override fun getSDKReferenceNumber() {
        val i = ephemeralIndex + 69
        signal = i % 128
        if (i % 2 != 0) {
            super.getSDKReferenceNumber()
            throw NullPointerException()
        }
        super.getSDKReferenceNumber()
        // The reference number's getSDKTransactionID runs before the field is nulled, so this
        // method calls it at most once per stored instance.
        val current = referenceNumber
        if (current != null) {
            current.getSDKTransactionID()
            ephemeralIndex = (signal + 13) % 128
        } else {
            signal = (ephemeralIndex + 35) % 128
        }
        // Nulling the field makes later getSDKAppID and getSDKTransactionID calls see no reference
        // number.
        referenceNumber = null
        parameters?.let {
            // Uses the same converter as getSDKAppID but a different id pair, and the result is
            // discarded.
            atd.secure.AuthenticationRequestParameters.getDeviceData(
                arrayOf<Any?>(it), -1497589000, 1497589000, System.identityHashCode(it)
            )
        }
        val iterator = transactionMap.entries.iterator()
        while (iterator.hasNext()) {
            val i1 = ephemeralIndex + 41
            signal = i1 % 128
            if (i1 % 2 != 0) {
                val value = iterator.next().value
                BuildConfig.getSDKReferenceNumber(
                    arrayOf<Any?>(value), -804692130, 804692130, System.identityHashCode(value)
                )
                throw NullPointerException()
            }
            // Each extension value goes to the static BuildConfig.getSDKReferenceNumber. The map
            // is cleared only after the loop, because clearing it during iteration would make the
            // iterator throw ConcurrentModificationException.
            val value = iterator.next().value
            BuildConfig.getSDKReferenceNumber(
                arrayOf<Any?>(value), -804692130, 804692130, System.identityHashCode(value)
            )
        }
        transactionMap.clear()
    }

    /**
     * Returns the stored reference number, which is null once getSDKReferenceNumber has run. The
     * counter updates do not affect the result.
     */
    fun getSDKTransactionID(): atd.challenge.getSDKReferenceNumber<*>? {
        signal = (ephemeralIndex + 81) % 128
        val i = signal
        val current = referenceNumber
        ephemeralIndex = (i + 17) % 128
        return current
    }

    /**
     * Compares the given version with this message's version.
     */
    private fun dispatch(version: atd.protocol.getSDKAppID): Boolean {
        val i = ephemeralIndex + 117
        signal = i % 128
        val i1 = i % 2
        // The version's string form is compared with a string derived from a fresh
        // ChallengeResultCancelled instance, not from any field of this object. That string is
        // produced through getDeviceData with the id pair 680619687 and -680619685.
        val sdkReferenceNumber = version.getSDKReferenceNumber()
        if (i1 != 0) {
            val messageVersion = ChallengeResultCancelled()
            sdkReferenceNumber == (atd.secure.AuthenticationRequestParameters.getDeviceData(
                arrayOf<Any?>(messageVersion), 680619687, -680619685, System.identityHashCode(messageVersion)
            ) as String?)
            throw NullPointerException()
        }
        val messageVersion = ChallengeResultCancelled()
        // Kotlin == on String? is null-aware: a null on either side matches only another null, and
        // otherwise the strings are compared by content.
        return sdkReferenceNumber == (atd.secure.AuthenticationRequestParameters.getDeviceData(
            arrayOf<Any?>(messageVersion), 680619687, -680619685, System.identityHashCode(messageVersion)
        ) as String?)
    }

    /**
     * Static state shared by all instances. tickNext is always derived from tickPrev, which
     * nothing in this class assigns, so every tickNext value is computed from 0.
     */
    companion object {
        @JvmStatic
        private var keyBytes: ByteArray? = null
        @JvmStatic
        private var keyBase: Int = 0
        @JvmStatic
        private var tickPrev: Int = 0
        @JvmStatic
        private var tickNext: Int = 1
        /**
         * signal starts at 0 and ephemeralIndex at 1. Each is set from the other, or from itself,
         * plus a non-negative constant modulo 128, so both stay within 0 to 127.
         */
        @JvmStatic
        private var signal: Int = 0
        @JvmStatic
        private var ephemeralIndex: Int = 1
        /**
         * Passed with every character to the per-character method in the six-argument
         * decodeString.
         */
        @JvmStatic
        private var secretSeed: Int = 1029305054
        /**
         * When non-null, each entry is mapped through a reflective method, and the mapped copy
         * becomes the lookup table for pair decoding. A null table skips the mapping.
         */
        @JvmStatic
        private var charTable: CharArray? = CharArray(0)
        /**
         * Mapped through the same reflective method as the table entries; the code of the
         * resulting char is the table's row width.
         */
        @JvmStatic
        private var sentinelChar: Char = '\uf940'

        init {
            // Runs when the companion is initialized, so keyBytes and keyBase are set before any
            // static helper reads them.
            decodeInit()
        }

        /**
         * Resets keyBytes to an empty array and keyBase to 203.
         */
        @JvmStatic
        fun decodeInit() {
            keyBytes = ByteArray(0)
            keyBase = 203
        }

        /**
         * Reads only args: args[0] is an optional challenge BuildConfig and args[1] is the x_2
         * builder. k_2.a receives the builder, the first decoded key and a second decoded string.
         * A present device adds its getDeviceData value under another key, and adds its
         * BuildConfig value under a third key when that value is non-null. Returns Unit.
         */
        @JvmStatic
        fun AuthenticationRequestParameters(args: Array<Any?>, id: Int, complement: Int, stamp: Int): Any {
            val device = args[0] as atd.challenge.BuildConfig?
            val builder = args[1] as x_2
            signal = (ephemeralIndex + 7) % 128
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getSize(0) + 277, false, TextUtils.indexOf("", '0', 0) + 13, "",
                TextUtils.indexOf("", '0') + 11, keyOut
            )
            val key = (keyOut[0] as String).intern()
            val valueOut = arrayOfNulls<Any>(1)
            decodeString((45 - TextUtils.indexOf("", "")).toByte(), "", View.MeasureSpec.getSize(0) + 2, valueOut)
            // Both interned strings are built immediately before this call.
            k_2.a(builder, key, (valueOut[0] as String).intern())
            if (device != null) {
                val deviceKeyOut = arrayOfNulls<Any>(1)
                // Color.alpha(0) is 0, so the seed is 288 and reverse is true.
                decodeString(
                    Color.alpha(0) + 288, true, TextUtils.getOffsetAfter("", 0) + 11, "",
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 8, deviceKeyOut
                )
                // Reached only when a device is present.
                k_2.a(builder, (deviceKeyOut[0] as String).intern(), device.getDeviceData())
                val extra = device.BuildConfig()
                // A null extra skips the third key and only advances ephemeralIndex.
                if (extra != null) {
                    val extraKeyOut = arrayOfNulls<Any>(1)
                    decodeString(
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 116).toByte(), "",
                        (ViewConfiguration.getTouchSlop() shr 8) + 12, extraKeyOut
                    )
                    k_2.a(builder, (extraKeyOut[0] as String).intern(), extra)
                } else {
                    ephemeralIndex = (signal + 71) % 128
                }
            }
            return Unit
        }

        /**
         * Packs its two arguments into the array form that AuthenticationRequestParameters
         * expects. The cast matches that method returning Unit.
         */
        @JvmStatic
        private fun buildRequest(
            device: atd.challenge.BuildConfig?,
            builder: x_2
        ): Unit =
            AuthenticationRequestParameters(
                arrayOf<Any?>(device, builder), -1927756972, 1927756972,
                System.currentTimeMillis().toInt()
            ) as Unit

        /**
         * Builds one message extension from a runtime-built name and id plus a JSON object. That
         * object holds a version entry and a challenge-data entry whose content buildRequest
         * writes from the device. Called from init.
         */
        @JvmStatic
        private fun buildDeviceInfo(device: atd.challenge.BuildConfig?): BuildConfig {
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(
                284 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), true,
                (KeyEvent.getMaxKeyCode() shr 16) + 8, "", 8 - Gravity.getAbsoluteGravity(0, 0), nameOut
            )
            val name = (nameOut[0] as String).intern()
            val idOut = arrayOfNulls<Any>(1)
            decodeString(
                232 - TextUtils.indexOf("", '0', 0, 0), false, -16777202 - Color.rgb(0, 0, 0), "",
                4 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), idOut
            )
            val id = (idOut[0] as String).intern()
            val builder = x_2()
            val versionKey = atd.fields.getDeviceData.MESSAGE_EXTENSION_VERSION.AuthenticationRequestParameters()
            val versionOut = arrayOfNulls<Any>(1)
            decodeString(
                230 - KeyEvent.normalizeMetaState(0), true, (ViewConfiguration.getScrollBarSize() shr 8) + 3, "",
                2 - View.combineMeasuredStates(0, 0), versionOut
            )
            k_2.a(builder, versionKey, (versionOut[0] as String).intern())
            // The lambda passes its receiver to buildRequest as the builder, together with the
            // device.
            k_2.d(builder, atd.fields.getDeviceData.MESSAGE_EXTENSION_CHALLENGE_DATA.AuthenticationRequestParameters()) {
                buildRequest(device, this)
            }
            // builder.a() yields the JsonObject that, together with name and id, forms the
            // BuildConfig result.
            val data: JsonObject = builder.a()
            val result = BuildConfig(name, id, data)
            signal = (ephemeralIndex + 33) % 128
            return result
        }

        /**
         * Decodes an obfuscated string into machine[0].
         */
        @JvmStatic
        private fun decodeString(
            seed: Int, reverse: Boolean, cryptoSize: Int, source: String?,
            transposeDepth: Int, machine: Array<Any?>
        ) {
            // For each character, the source char at the driver's index plus seed has its code
            // passed, with secretSeed, to a reflectively found method. That method's Char result
            // replaces the entry. The loop body does not increment the driver's index; the second
            // reflective call, which receives the driver, is the only step here that can move it.
            val byteHeap = source?.toCharArray()
            val driver = atd.state.getMessageVersion()
            var scratch = CharArray(cryptoSize)
            // Starts the driver's index at 0 before the first loop.
            driver.getDeviceData = 0
            while (driver.getDeviceData < cryptoSize) {
                val index = driver.getDeviceData
                tickNext = (tickPrev + 43) % 128
                driver.getSDKTransactionID = byteHeap!![index]
                val mixed = (seed + driver.getSDKTransactionID.code).toChar()
                scratch[index] = mixed
                val value: Char
                try {
                    val args = arrayOf<Any?>(mixed.code, secretSeed)
                    val timedout = atd.protocol.getMessageVersion.timedout
                    // Methods are cached in timedout under fixed integer ids. The class lookup and
                    // decode_key therefore run only when get returns null, on the first use of
                    // each id.
                    var method = timedout.get(139968170)
                    if (method == null) {
                        val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                            1186 - (ViewConfiguration.getScrollBarSize() shr 8),
                            TextUtils.indexOf("", "", 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 46
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decode_key(0, 0, 0x36, name)
                        method = loader.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        timedout.put(139968170, method)
                    }
                    // invoke with a null receiver requires the looked-up method to be static; the
                    // result is unboxed as Char.
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                scratch[index] = value
                try {
                    val args = arrayOf<Any?>(driver, driver)
                    val timedout = atd.protocol.getMessageVersion.timedout
                    var method = timedout.get(-1388326022)
                    if (method == null) {
                        val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1721,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 48634).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 25
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decode_key(0, 0, 0x38, name)
                        // This id is shared with the reverse loop, so whichever loop runs first
                        // caches the method for both.
                        method = loader.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        timedout.put(-1388326022, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by transposeDepth, moving the first transposeDepth chars to the end.
            // With cryptoSize 5 and depth 2, "abcde" becomes "cdeab". A transposeDepth above
            // cryptoSize makes arraycopy throw IndexOutOfBoundsException.
            if (transposeDepth > 0) {
                driver.getSDKReferenceNumber = transposeDepth
                val temp = CharArray(cryptoSize)
                java.lang.System.arraycopy(scratch, 0, temp, 0, cryptoSize)
                java.lang.System.arraycopy(
                    temp, 0, scratch, cryptoSize - driver.getSDKReferenceNumber,
                    driver.getSDKReferenceNumber
                )
                java.lang.System.arraycopy(
                    temp, driver.getSDKReferenceNumber, scratch, 0,
                    cryptoSize - driver.getSDKReferenceNumber
                )
                tickNext = (tickPrev + 69) % 128
            }
            // Reverses after any rotation, so index 0 takes scratch[cryptoSize - 1]. As in the
            // first loop, only the reflective call on the driver advances its index.
            if (reverse) {
                val backward = CharArray(cryptoSize)
                driver.getDeviceData = 0
                while (driver.getDeviceData < cryptoSize) {
                    val index = driver.getDeviceData
                    backward[index] = scratch[cryptoSize - index - 1]
                    try {
                        val args = arrayOf<Any?>(driver, driver)
                        val timedout = atd.protocol.getMessageVersion.timedout
                        var method = timedout.get(-1388326022)
                        if (method == null) {
                            val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                                KeyEvent.keyCodeFromString("") + 1721,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 48634).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 24
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decode_key(0, 0, 0x38, name)
                            method = loader.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            timedout.put(-1388326022, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                scratch = backward
            }
            // The result is returned through machine[0]; the String constructor copies the char
            // array.
            machine[0] = java.lang.String(scratch)
        }

        /**
         * Decodes an obfuscated string into out[0] using the substitution table.
         */
        @JvmStatic
        private fun decodeString(shift: Byte, s: String?, len: Int, out: Array<Any?>) {
            val intType = Int::class.javaPrimitiveType
            tickNext = (tickPrev + 1) % 128
            val chars = s?.toCharArray()
            val hb = completed()
            // Works on a local reference, so the mapped copy replaces only the local table and
            // charTable itself stays unchanged.
            var table = charTable
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val code = table[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(code.code)
                        val timedout = atd.protocol.getMessageVersion.timedout
                        var method = timedout.get(-1709775791)
                        if (method == null) {
                            val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                                2313 - (android.os.Process.myTid() shr 22),
                                Color.red(0).toChar(),
                                24 - TypedValue.complexToFloat(0).compareTo(0.0f)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The base for the method name comes from keyBytes[2].
                            decode_key(0, 0, keyBytes!![2].toInt(), name)
                            method = loader.getMethod(name[0] as String, intType)
                            timedout.put(-1709775791, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            // key.code is the row width: every lookup below indexes the table as row * key.code +
            // column.
            val key: Char
            try {
                val args = arrayOf<Any?>(sentinelChar.code)
                val timedout = atd.protocol.getMessageVersion.timedout
                var method = timedout.get(-1709775791)
                if (method == null) {
                    val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                        2314 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        View.MeasureSpec.getMode(0) + 24
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decode_key(0, 0, keyBytes!![2].toInt(), name)
                    method = loader.getMethod(name[0] as String, intType)
                    timedout.put(-1709775791, method)
                }
                key = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val r = CharArray(len)
            val end: Int
            // An odd length leaves one trailing char outside the pairs, and that char is only
            // shifted down by shift. With len 5, end is 4 and r[4] = chars[4] - shift.
            if (len % 2 != 0) {
                tickNext = (tickPrev + 77) % 128
                end = len - 1
                r[end] = (chars!![end].code - shift).toChar()
            } else {
                end = len
            }
            // Pairs start at even positions and advance by two until end. end is even, so pos + 1
            // is always below end.
            if (end > 1) {
                tickNext = (tickPrev + 57) % 128
                hb.getSDKTransactionID = 0
                while (true) {
                    val pos = hb.getSDKTransactionID
                    if (pos >= end) {
                        break
                    }
                    val first = chars!![pos]
                    hb.getSDKAppID = first
                    val second = chars[pos + 1]
                    hb.getSDKReferenceNumber = second
                    // Two equal chars are each shifted down by shift, with no table lookup.
                    if (first == second) {
                        r[pos] = (first.code - shift).toChar()
                        r[pos + 1] = (second.code - shift).toChar()
                    } else {
                        val position: Int
                        try {
                            // The reflective call receives the holder and key.code and returns a
                            // position. The row and column fields read below are not assigned in
                            // this method, so they hold whatever the holder carries after these
                            // calls.
                            val args = arrayOf<Any?>(
                                hb, hb, key.code, hb, hb, key.code, hb, hb, key.code, hb, hb, key.code, hb
                            )
                            val timedout = atd.protocol.getMessageVersion.timedout
                            var method = timedout.get(700818725)
                            if (method == null) {
                                val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                                    ExpandableListView.getPackedPositionChild(0L) + 1920,
                                    PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                                    29 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decode_key(0, 0, 0, name)
                                method = loader.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                timedout.put(700818725, method)
                            }
                            position = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val ephemeral = hb.getSDKEphemeralPublicKey
                        // Three cases follow. A position equal to the holder's ephemeral column
                        // takes a second reflective index for the first char. Equal rows step both
                        // columns through IntOps.offsetMod. Otherwise each char keeps its own row
                        // and takes the other's column.
                        if (position == ephemeral) {
                            tickNext = (tickPrev + 61) % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    hb, hb, key.code, key.code, hb, hb, key.code, key.code, hb, key.code, hb
                                )
                                val timedout = atd.protocol.getMessageVersion.timedout
                                var method = timedout.get(-248084636)
                                if (method == null) {
                                    val loader = atd.protocol.getMessageVersion.getSDKTransactionID(
                                        1721 - View.getDefaultSize(0, 0),
                                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48634).toChar(),
                                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 23
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decode_key(0, 0, 0x31, name)
                                    method = loader.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, intType,
                                        intType, Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                        intType, Any::class.java
                                    )
                                    timedout.put(-248084636, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with key.code 5,
                            // sessions2.AuthenticationRequestParameters 2 and column 3, the second
                            // index is 2 * 5 + 3 = 13.
                            val secondIndex = sessions2.AuthenticationRequestParameters * key.code + hb.getSDKEphemeralPublicKey
                            val target = hb.getSDKTransactionID
                            r[target] = table!![firstIndex]
                            r[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = hb.getDeviceData
                            val secondRow = sessions2.AuthenticationRequestParameters
                            // A firstRow equal to sessions2.AuthenticationRequestParameters means
                            // both chars share a row. The new columns come from IntOps.offsetMod
                            // with key.code and 1, and both results are written back to the
                            // holder.
                            if (firstRow == secondRow) {
                                tickNext = (tickPrev + 59) % 128
                                hb.getMessageVersion = IntOps.offsetMod(hb.getMessageVersion, key.code, 1, key.code)
                                val firstColumn = hb.getMessageVersion
                                hb.getSDKEphemeralPublicKey = IntOps.offsetMod(ephemeral, key.code, 1, key.code)
                                val secondColumn = hb.getSDKEphemeralPublicKey
                                val target = hb.getSDKTransactionID
                                r[target] = table!![firstRow * key.code + firstColumn]
                                r[target + 1] = table[secondRow * key.code + secondColumn]
                            } else {
                                // With different rows, the first char uses its own row with the
                                // ephemeral column, and the second uses its own row with the
                                // holder's getMessageVersion column. With key.code 5, firstRow 1
                                // and ephemeral 3, the first index is 8.
                                val secondIndex = secondRow * key.code + hb.getMessageVersion
                                val target = hb.getSDKTransactionID
                                r[target] = table!![firstRow * key.code + ephemeral]
                                r[target + 1] = table[secondIndex]
                                tickNext = (tickPrev + 75) % 128
                            }
                        }
                    }
                    // Moves the pair cursor to the next pair.
                    hb.getSDKTransactionID += 2
                }
            }
            tickNext = (tickPrev + 29) % 128
            // With tickPrev at 0, step is 107, which is odd, so each char is XORed with 0x359a and
            // i advances by one.
            var i = 0
            while (i < len) {
                val step = tickPrev + 107
                tickNext = step % 128
                if (step % 2 == 0) {
                    r[i] = (r[i].code xor 0x365c).toChar()
                    i += 119
                    continue
                }
                r[i] = (r[i].code xor 0x359a).toChar()
                i++
            }

            // The result is returned through out[0].
            out[0] = java.lang.String(r)
        }

        /**
         * Builds a reflective method name from [keyBytes] into out[0].
         */
        @JvmStatic
        private fun decode_key(offset: Int, length: Byte, base: Int, out: Array<Any?>) {
            // size is length * 4, and decoded holds size + 1 bytes. Each pass writes the running
            // value, then adds the next keyBytes entry, starting at index 4 - offset * 2. Every
            // call here passes length 0, so size is 0: the first pass stores 122 - base and
            // returns a one-byte string without reading keyBytes.
            val size = length * 4
            val bytes = keyBytes
            var index = 4 - offset * 2
            var value = 122 - base
            val decoded = ByteArray(size + 1)
            var position: Int
            // A null keyBytes shifts the start index by one and the starting value by size.
            if (bytes == null) {
                position = 0
                index++
                value += size
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == size) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte b to the
                    // char (b and 0xff), so all chars fall in 0 to 255.
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                val step = bytes!![index]
                position++
                index++
                value += step
            }
        }
    }
}
