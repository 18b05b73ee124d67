/*
 * Validates single fields of a kotlinx JsonObject and turns each lookup into an Outcome. The
 * private field helpers sort a key into the FieldResult cases Missing, Empty, Invalid or Present.
 * The public required and optional wrappers turn those four cases into Outcome.Success, or into
 * Outcome.Failure carrying a MessageFieldError reason and ErrorParams. Each failure message is a
 * prefix built at run time by decodeString or decodeWithLongKey, followed by the DeviceInfo, its
 * fieldName() or the raw key. Several entry points go through dispatch, which picks a branch from
 * the sum of two integers. The decoders fetch helper methods by reflection, memoize them in
 * StringTable.cache and read tables that init() sets up, all held in this one shared object.
 */
package atd.fields

import atd.codec.ChunkDecoder
import atd.codec.DecodeState
import atd.errors.ErrorCode
import atd.reflection.StringTable
import atd.reports.ErrorParams
import atd.results.DeviceInfo
import atd.results.MessageFieldError
import atd.results.Outcome
import jsonvalues.booleanOrNull
import jsonvalues.booleanValue
import jsonvalues.intValue
import jsonvalues.stringOrNull
import lookup.JsonLookup
import numeric.ModMath

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.UUID

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object StringDecoder {

    /**
     * Byte table that decodeChunk subtracts from when it builds a method name; init() sets it to
     * an empty array.
     */
    private var encodedBytes: ByteArray? = null
    /**
     * Mixed into the seed handed to decodeChunk: OR-ed with 0x23 in decodeString and incremented
     * by one in decodeWithLongKey. init() sets it to 20.
     */
    private var keySeed = 0
    /**
     * counterA and counterB are stepped by the decoders. Each assignment takes a non-negative sum
     * modulo 128, so both stay within 0..127.
     */
    private var counterA = 0
    private var counterB = 0
    /**
     * stateA and stateB are stepped by the field and wrapper methods in the same modulo-128 way.
     * They start at 0 and 1 and remain within 0..127.
     */
    private var stateA = 0
    private var stateB = 0
    /**
     * Character grid that decodeString remaps char by char before it indexes into it. It starts
     * here as an empty array.
     */
    private var encodedChars: CharArray? = null
    /**
     * Passed through the same reflected char method as the table entries; the char returned is
     * used as the grid width throughout decodeString.
     */
    private var charKey = '\u0000'
    /**
     * Key for decodeWithLongKey: XOR-ed with a constant to seed ChunkDecoder.expand, and passed
     * unchanged to the per-character helper.
     */
    private var longKey = 0L

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the defaults
     * declared above are set first and then replaced here. init() runs first so that encodedBytes
     * and keySeed hold their values before any decode can happen.
     */
    init {
        init()
        counterA = 0
        counterB = 1
        stateA = 0
        stateB = 1
        encodedChars = CharArray(0)
        charKey = '\uf942'
        longKey = 5692610325719439065L
    }

    /**
     * Required string field: Present becomes Success with the text. Missing, Empty and Invalid
     * each become a Failure whose message is a decoded prefix followed by data itself, that is its
     * toString(), rather than data.fieldName(). Unlike optionalString, an absent key is an error
     * here.
     */
    @JvmStatic
    fun requiredString(obj: JsonObject, data: DeviceInfo): Outcome<String> {
        stateA = (stateB + 71) % 128
        val result = stringField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                // FieldResult.Present.resolve receives the result wrapped in an array, plus two
                // numbers and an identity-hash salt, and hands back the wrapped value, which is
                // then cast to the expected type. Every Present branch in this object uses the
                // same call shape.
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as String)
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so length is
                // 15 here. length fixes how many chars decodeString produces, and delta is the
                // amount subtracted from source chars.
                val length = 14 - TextUtils.indexOf("", '0')
                val delta = (33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                // intern() returns the pooled copy of the decoded prefix; StringBuilder then
                // appends data, so the rest of the text comes from DeviceInfo.toString().
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                // ErrorParams bundles the message, the ErrorCode, the reason and the DeviceInfo;
                // the same reason and data are also passed to the Failure itself.
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                stateA = (stateB + 51) % 128
                failure
            }
            FieldResult.Missing -> {
                val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                // View.resolveSizeAndState with a size of 0, an unspecified spec and no child
                // state returns 0, so length is 15 here as well.
                val length = View.resolveSizeAndState(0, 0, 0) + 15
                val delta = (32 - ImageFormat.getBitsPerPixel(0)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val minVolume = AudioTrack.getMinVolume()
                // Only the sign of AudioTrack.getMinVolume() is used, as -1, 0 or 1, and it is
                // added to 15 to form the length.
                val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val delta = ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 32).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Optional UUID field: an absent key gives Success(null), and a present value has already
     * passed the UUID round-trip check in dispatch branch 2. Empty and Invalid become Failures
     * tagged DATA_ELEMENT_INVALID_FORMAT.
     */
    @JvmStatic
    fun optionalUuid(obj: JsonObject, data: DeviceInfo): Outcome<String?> {
        stateA = (stateB + 1) % 128
        // 1994116073 + (-1994116071) = 2, so dispatch runs uuidFieldResult, which returns a
        // FieldResult rather than an Outcome. The clock value passed as the salt never changes the
        // branch.
        val result = dispatch(arrayOf<Any?>(obj, data.fieldName()), 1994116073, -1994116071,
            System.currentTimeMillis().toInt()) as FieldResult<*>
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as String)
            }
            FieldResult.Missing -> Outcome.Success(null)
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                val decoded = arrayOfNulls<Any>(1)
                // Gravity.getAbsoluteGravity(0, 0) has no relative bits to resolve and returns 0,
                // so decodeWithLongKey gets a length argument of 0.
                decodeWithLongKey("", absoluteGravity, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val length = ViewConfiguration.getDoubleTapTimeout() shr 16
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", length, decoded)
                // This branch appends data.fieldName(), whereas the Empty branch above appends
                // data itself.
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                stateA = (stateB + 47) % 128
                failure
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Optional object field: an absent key gives Success(null). A JSON null or an object with no
     * entries is Empty, any other element type is Invalid, and only a non-empty JsonObject
     * succeeds.
     */
    @JvmStatic
    fun optionalObject(obj: JsonObject, data: DeviceInfo): Outcome<JsonObject?> {
        val step = stateA + 3
        stateB = step % 128
        val result = objectField(obj, data.fieldName())
        if (step % 2 == 0) {
            94 / 0
        }
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                val success = Outcome.Success(value as JsonObject)
                val next = stateB + 37
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                success
            }
            FieldResult.Missing -> Outcome.Success(null)
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                // TextUtils.getOffsetAfter at offset 0 of an empty string returns the string
                // length 0, giving a length of 16.
                val length = TextUtils.getOffsetAfter("", 0) + 16
                val delta = ((ViewConfiguration.getTapTimeout() shr 16) + 83).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                val next = stateB + 9
                stateA = next % 128
                if (next % 2 != 0) {
                    95 / 0
                }
                failure
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val cpuTime = android.os.Process.getElapsedCpuTime()
                // Process.getElapsedCpuTime() is reduced to its sign and subtracted from 1, so the
                // length is 0 once the process has used any CPU time.
                val length = 1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", length, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Required array field: only a non-empty JsonArray succeeds. A missing key, a JSON null or
     * empty array, and a non-array value each produce their own Failure, and every message ends
     * with data.fieldName().
     */
    @JvmStatic
    fun requiredArray(obj: JsonObject, data: DeviceInfo): Outcome<JsonArray> {
        val result = arrayField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as JsonArray)
            }
            FieldResult.Missing -> {
                val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                // View.getDefaultSize(0, 0) returns the size argument 0 for an unspecified spec,
                // so length is 15.
                val length = View.getDefaultSize(0, 0) + 15
                val delta = (33 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                val next = stateB + 111
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                failure
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                // ExpandableListView.getPackedPositionType(0L) sees no child type bit and reports
                // a group position, whose value is 0, so decodeWithLongKey gets length 0.
                val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", packedPositionType, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                val next = stateA + 11
                stateB = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                failure
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                // Color.green(0) extracts bits 8 to 15 of 0, which is 0.
                val green = Color.green(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", green, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Decodes a string from the char table using a Playfair-like pair substitution.
    private fun decodeString(length: Int, source: String?, delta: Byte, out: Array<Any?>) {
        // Output depends on the caller's length, source and delta, and also on encodedChars and
        // charKey, so the same arguments give the same text only while those two fields stay
        // unchanged.
        val intClass = Integer.TYPE
        counterB = (counterA + 3) % 128
        val chars = source?.toCharArray()
        // DecodeState carries the current pair index, the two chars, and the row and column values
        // that the reflected helpers read and write between steps.
        val state = DecodeState()
        var table = encodedChars
        // When encodedChars is set, each entry is mapped through a reflected static method that
        // takes an int and returns a char. The remapped copy replaces table for the rest of the
        // call, while the field itself is left as it was.
        if (table != null) {
            val size = table.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val input = table[index]
                mapped[index] = try {
                    val args = arrayOf<Any?>(input.code)
                    val cache = StringTable.cache
                    // The Method is resolved once under this int key and reused from
                    // StringTable.cache afterwards. Its class comes from StringTable.classFor and
                    // its name from decodeChunk.
                    var method = cache[-1709775791]
                    if (method == null) {
                        val owner = StringTable.classFor(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2313,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            23 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val seed = (keySeed or 0x23).toByte()
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(seed, zero.toShort(), zero.toInt(), name)
                        // getMethod finds only public methods, and invoke(null, ...) needs a
                        // static target, so the helper must be a public static method with one int
                        // parameter.
                        method = owner.getMethod(name[0] as String, intClass)
                        cache[-1709775791] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // helper's own exception, and any other failure is rethrown unchanged.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        val key = charKey
        // The same reflected char method, under the same cache key, turns charKey into the grid
        // width used for every row and column index below.
        val width: Char = try {
            val args = arrayOf<Any?>(key.code)
            val cache = StringTable.cache
            var method = cache[-1709775791]
            if (method == null) {
                val owner = StringTable.classFor(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 2313,
                    (android.os.Process.getGidForName("") + 1).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 24
                ) as Class<*>
                val seed = (keySeed or 0x23).toByte()
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeChunk(seed, zero.toShort(), zero.toInt(), name)
                method = owner.getMethod(name[0] as String, intClass)
                cache[-1709775791] = method
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // result has exactly length slots, so each index from 0 to length - 1 is written either by
        // the odd-tail step or by a pair step before the final XOR pass.
        val result = CharArray(length)
        val limit: Int
        // An odd length leaves one char without a partner, so the last char is decoded alone by
        // subtracting delta, and the pair loop stops before it. For a length of 15, limit is 14
        // and index 14 is handled here.
        if (length % 2 != 0) {
            counterA = (counterB + 51) % 128
            limit = length - 1
            result[limit] = (chars!![limit].code - delta).toChar()
        } else {
            limit = length
        }
        // Pairs are taken at indexes 0, 2, 4 and so on while below limit; a limit of 0 skips the
        // pair loop entirely.
        if (limit > 1) {
            state.index = 0
            while (true) {
                var position = state.index
                if (position >= limit) {
                    break
                }
                var counter = (counterA + 31) % 128
                counterB = counter
                val first = chars!![position]
                state.first = first
                val second = chars[position + 1]
                state.second = second
                // Two equal chars are not looked up in the grid; they are decoded arithmetically
                // with delta instead, and the parity of the freshly stepped counter picks which
                // arithmetic form is used.
                if (first == second) {
                    counter += 39
                    counterA = counter % 128
                    if (counter % 2 != 0) {
                        result[position] = (first.code % delta).toChar()
                        result[position % 1] = (second.code - delta).toChar()
                    } else {
                        result[position] = (first.code - delta).toChar()
                        position++
                        result[position] = (second.code - delta).toChar()
                    }
                } else {
                    val cache = StringTable.cache
                    // For a distinct pair, a reflected helper receives state and the width and
                    // returns an int. state.secondColumn, read right after the call, is compared
                    // with that int to choose the same-column case.
                    val resolvedColumn = try {
                        val args = arrayOf<Any?>(
                            state, state, width.code, state, state, width.code, state,
                            state, width.code, state, state, width.code, state
                        )
                        var method = cache[700818725]
                        if (method == null) {
                            val owner = StringTable.classFor(
                                View.MeasureSpec.getSize(0) + 1919,
                                KeyEvent.normalizeMetaState(0).toChar(),
                                TextUtils.getTrimmedLength("") + 29
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(seed, seed.toShort(), seed.toInt(), name)
                            val anyClass = Any::class.java
                            // The parameter list must match the helper exactly: 13 parameters,
                            // with the Object slots receiving state and the int slots receiving
                            // the width, in the order listed.
                            method = owner.getMethod(
                                name[0] as String, anyClass, anyClass, intClass, anyClass, anyClass, intClass,
                                anyClass, anyClass, intClass, anyClass, anyClass, intClass, anyClass
                            )
                            cache[700818725] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    if (resolvedColumn == secondColumn) {
                        // In the same-column case, a second reflected helper supplies the table
                        // index of the first output char, and the second output comes from
                        // secondRow * width + secondColumn.
                        val resolvedIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, width.code, state, state,
                                width.code, width.code, state, width.code, state
                            )
                            var method = cache[-248084636]
                            if (method == null) {
                                val owner = StringTable.classFor(
                                    1720 - android.os.Process.getGidForName(""),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48634).toChar(),
                                    android.os.Process.getGidForName("") + 25
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeChunk(49.toByte(), zero.toShort(), zero.toInt(), name)
                                val anyClass = Any::class.java
                                // The signature has 11 parameters and must line up one to one with
                                // the 11 arguments built above.
                                method = owner.getMethod(
                                    name[0] as String, anyClass, anyClass, intClass, intClass, anyClass, anyClass,
                                    intClass, intClass, anyClass, intClass, anyClass
                                )
                                cache[-248084636] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // With a width of 5, a secondRow of 2 and a secondColumn of 3, target is 2
                        // * 5 + 3 = 13.
                        val target = state.secondRow * width.code + state.secondColumn
                        val index = state.index
                        result[index] = table!![resolvedIndex]
                        result[index + 1] = table[target]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        // Same row: both columns are stepped through ModMath.wrap with a step of 1
                        // and the width. The new values are stored back into state, and each
                        // output is table[row * width + column].
                        if (firstRow == secondRow) {
                            val newFirstColumn = ModMath.wrap(state.firstColumn, width.code, 1, width.code)
                            state.firstColumn = newFirstColumn
                            val newSecondColumn = ModMath.wrap(secondColumn, width.code, 1, width.code)
                            state.secondColumn = newSecondColumn
                            val index = state.index
                            result[index] = table!![firstRow * width.code + newFirstColumn]
                            result[index + 1] = table[secondRow * width.code + newSecondColumn]
                        } else {
                            val target = secondRow * width.code + state.firstColumn
                            val index = state.index
                            result[index] = table!![firstRow * width.code + secondColumn]
                            result[index + 1] = table[target]
                        }
                    }
                }
                // Stepping by two keeps the index on pair boundaries. The local increment of
                // position in the equal-pair branch does not move state.index.
                state.index += 2
            }
        }
        // As the last step, every output char, including the odd tail, is XOR-ed with the same
        // 16-bit constant; the grid and delta values are intermediate codes, not the final text.
        for (i in 0 until length) {
            counterB = (counterA + 27) % 128
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        // The text goes back through out[0] as a String; callers cast it and intern it before
        // appending their own part.
        out[0] = String(result)
    }

    // Decodes a string using the long key and reflective per-char transforms.
    private fun decodeWithLongKey(source: String?, length: Int, out: Array<Any?>) {
        val step = counterB + 29
        counterA = step % 128
        val raw: CharArray?
        if (step % 2 != 0) {
            75 / 0
            if (source == null) {
                raw = null
            } else {
                raw = source.toCharArray()
                counterA = (counterB + 83) % 128
            }
        } else if (source == null) {
            raw = null
        } else {
            raw = source.toCharArray()
            counterA = (counterB + 83) % 128
        }
        // chars is null when source is null, and that null is handed straight to
        // ChunkDecoder.expand. Otherwise it is a fresh char array taken from source.
        val chars = raw
        val decoder = ChunkDecoder()
        // ChunkDecoder.expand builds the working buffer from the XOR-ed key, the chars and length.
        // The loop reads the first four slots as a header but never copies them into the output.
        val buffer = ChunkDecoder.expand(longKey xor 0x3c0ae1afdad8d0adL, chars, length)
        decoder.position = 4
        // The loop never advances decoder.position itself, so it ends only when the second
        // reflected call moves the position to buffer.size or beyond.
        while (true) {
            val position = decoder.position
            if (position >= buffer.size) {
                break
            }
            // offset is the char's index within the output: 0 at position 4 and 5 at position 9.
            // It is stored on the decoder and passed to the char helper as a long.
            val offset = position - 4
            decoder.offset = offset
            // Each char is first XOR-ed with one of the four header chars, chosen by position
            // modulo 4; position 9, for instance, uses buffer[1].
            val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
            val offsetValue = offset.toLong()
            val key = longKey
            val cache = StringTable.cache
            // A reflected static method taking three longs (the mixed value, the offset and
            // longKey) returns the decoded char, which overwrites its slot in place.
            val decoded: Char = try {
                val args = arrayOf<Any?>(mixed, offsetValue, key)
                var method = cache[-1024136788]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val owner = StringTable.classFor(
                        2749 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                        (54838 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        29 - View.MeasureSpec.getSize(0)
                    ) as Class<*>
                    val longClass = java.lang.Long.TYPE
                    method = owner.getMethod("", longClass, longClass, longClass)
                    cache[-1024136788] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            buffer[position] = decoded
            // The second helper receives the decoder in both arguments. Its name comes from
            // decodeChunk seeded with keySeed + 1, and it is cached under its own key.
            try {
                val args = arrayOf<Any?>(decoder, decoder)
                var method = cache[-719904898]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val classId = 1401 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    val classKey = ((android.os.Process.myTid() shr 22) + 16690).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = StringTable.classFor(
                        classId,
                        classKey,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 22
                    ) as Class<*>
                    val seed = (keySeed + 1).toByte()
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(seed, zero.toShort(), zero.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-719904898] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            counterB = (counterA + 1) % 128
        }
        // Only slots from index 4 onward form the result, so a buffer of exactly four slots yields
        // an empty string.
        out[0] = String(buffer, 4, buffer.size - 4)
    }

    /**
     * Required boolean field: Present carries the parsed Boolean. A JSON null or a string accepted
     * by the empty check is Empty, a non-primitive or unparsable value is Invalid, and an absent
     * key is Missing. Each failure message ends with data.fieldName().
     */
    @JvmStatic
    fun requiredBoolean(obj: JsonObject, data: DeviceInfo): Outcome<Boolean> {
        stateB = (stateA + 59) % 128
        val result = booleanField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as Boolean)
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                val length = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val delta = (33 - KeyEvent.keyCodeFromString("")).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                // TypedValue.complexToFraction with a data value of 0 scales a zero mantissa and
                // returns 0, so the sign passed as length is 0.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", length, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                val next = stateB + 55
                stateA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                failure
            }
            FieldResult.Missing -> {
                val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                // Only the sign of ViewConfiguration.getScrollFriction() is used; a positive
                // friction gives a length of 15.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val length = 16 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val delta = ((ViewConfiguration.getEdgeSlop() shr 16) + 33).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Required UUID field: dispatch branch 2 yields Present only when the text round-trips through
     * java.util.UUID. A missing key, an empty value and a failed check each become a Failure.
     */
    @JvmStatic
    fun requiredUuid(obj: JsonObject, data: DeviceInfo): Outcome<String> {
        val step = stateA + 105
        stateB = step % 128
        if (step % 2 == 0) {
            dispatch(arrayOf<Any?>(obj, data.fieldName()), 1994116073, -1994116071,
                System.currentTimeMillis().toInt()) as FieldResult<*>
            throw NullPointerException()
        }
        // Again 1994116073 + (-1994116071) = 2, the UUID branch of dispatch, whatever salt the
        // clock supplies.
        val result = dispatch(arrayOf<Any?>(obj, data.fieldName()), 1994116073, -1994116071,
            System.currentTimeMillis().toInt()) as FieldResult<*>
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as String)
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", offsetAfter, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Missing -> {
                val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // SystemClock.elapsedRealtime() is positive on a running device, so its sign adds
                // 1 and length is 15. The CPU-time sign works the same way, giving 34 - 1 = 33 for
                // delta once any CPU time has been used.
                val length = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 14
                val cpuTime = android.os.Process.getElapsedCpuTime()
                val delta = (34 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                // Shifting right by 16 gives 0 for any value below 65536, so the length is 0
                // within that range.
                val length = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", length, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                stateA = (stateB + 23) % 128
                failure
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Routes to one of the merged implementations; the selector reduces to first + second.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
        // Each 104-weighted term depends on salt, yet bit by bit the three of them add up to first
        // + second for every salt bit. The total is therefore 104(first + second) - 103(first +
        // second) = first + second; for example, -1351290859 and 1351290860 give 1.
        val inverted = second.inv()
        val selector = (first or salt) * 104 +
            ((second or (salt.inv() or first)).inv() * -104 +
                (((first.inv() or inverted).inv() or (inverted or salt).inv()) * 104 +
                    (second * -103 + first * -103)))
        // The branches are: 1 reads an optional string for a DeviceInfo, 2 runs the UUID-checked
        // string lookup, 3 reads a required string by raw key, and any other sum, such as 0, runs
        // emptyCheck. Each branch casts args differently, so a caller must pass the layout its
        // branch expects.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return emptyCheck(args)
                }
                // Branch 3 expects a JsonObject in args[0] and the key String in args[1]. Its
                // Failures carry no DeviceInfo, and their messages end with the raw key.
                val obj = args[0] as JsonObject
                val key = args[1] as String
                stateB = (stateA + 39) % 128
                val result = stringField(obj, key)
                return when (result) {
                    is FieldResult.Present<*> -> {
                        val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                            System.identityHashCode(result))
                        val success = Outcome.Success(value as String)
                        stateA = (stateB + 101) % 128
                        success
                    }
                    FieldResult.Empty -> {
                        val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        // The sign of the CPU time minus 1 gives a length of 0 once the process
                        // has used CPU time.
                        val length = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1
                        val decoded = arrayOfNulls<Any>(1)
                        decodeWithLongKey("", length, decoded)
                        val message = StringBuilder().append((decoded[0] as String).intern()).append(key).toString()
                        val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason)
                        Outcome.Failure(reason, parameters)
                    }
                    FieldResult.Missing -> {
                        val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                        val length = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val delta = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 33).toByte()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, "", delta, decoded)
                        val message = StringBuilder().append((decoded[0] as String).intern()).append(key).toString()
                        val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason)
                        Outcome.Failure(reason, parameters)
                    }
                    FieldResult.Invalid -> {
                        val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                        // TextUtils.indexOf("", "") finds the empty string at index 0, so length
                        // is 26. Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, and adding
                        // 16777283 gives a delta of 67.
                        val length = TextUtils.indexOf("", "") + 26
                        val delta = (Color.rgb(0, 0, 0) + 16777283).toByte()
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(length, "", delta, decoded)
                        val message = StringBuilder().append((decoded[0] as String).intern()).append(key).toString()
                        val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason)
                        Outcome.Failure(reason, parameters)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Branch 2 returns a FieldResult, unlike branches 1 and 3, which return Outcomes.
            return uuidFieldResult(args)
        }
        // Branch 1 expects a DeviceInfo in args[1] rather than a key. An absent key gives
        // Success(null) because this string is optional.
        val obj = args[0] as JsonObject
        val data = args[1] as DeviceInfo
        stateB = (stateA + 21) % 128
        val result = stringField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as String)
            }
            FieldResult.Missing -> {
                val success = Outcome.Success(null)
                stateA = (stateB + 69) % 128
                success
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                val length = 16 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val delta = (83 - KeyEvent.keyCodeFromString("")).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val trimmedLength = TextUtils.getTrimmedLength("")
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", trimmedLength, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data).toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Optional array field: an absent key gives Success(null). Empty (a JSON null or an empty
     * array) and Invalid (any non-array) become Failures tagged DATA_ELEMENT_INVALID_FORMAT.
     */
    @JvmStatic
    fun optionalArray(obj: JsonObject, data: DeviceInfo): Outcome<JsonArray?> {
        stateB = (stateA + 11) % 128
        val result = arrayField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as JsonArray)
            }
            FieldResult.Missing -> Outcome.Success(null)
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                // View.MeasureSpec.getMode(0) is UNSPECIFIED, whose value is 0.
                val mode = View.MeasureSpec.getMode(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", mode, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                val length = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", length, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                stateB = (stateA + 87) % 128
                failure
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Required int field: a value that intValue converts succeeds. A JSON null or a string
     * accepted by the empty check is Empty, and a non-primitive, or a value that intValue rejects
     * with NumberFormatException, is Invalid.
     */
    @JvmStatic
    fun requiredInt(obj: JsonObject, data: DeviceInfo): Outcome<Int> {
        val step = stateA + 51
        stateB = step % 128
        if (step % 2 == 0) {
            intField(obj, data.fieldName())
            throw NullPointerException()
        }
        val result = intField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                val success = Outcome.Success(value as Int)
                stateA = (stateB + 39) % 128
                success
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                // complexToFraction of a zero data value is 0, so its sign is 0 and length is 23.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val length = 23 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val uptime = SystemClock.uptimeMillis()
                val delta = (34 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val length = -1 - MotionEvent.axisFromString("")
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", length, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Missing -> {
                val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 15
                val delta = (TextUtils.indexOf("", "", 0) + 33).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Required object field: only a non-empty JsonObject succeeds. JSON null and {} are Empty,
     * other element types are Invalid, and an absent key is Missing.
     */
    @JvmStatic
    fun requiredObject(obj: JsonObject, data: DeviceInfo): Outcome<JsonObject> {
        val step = stateB + 119
        stateA = step % 128
        if (step % 2 != 0) {
            objectField(obj, data.fieldName())
            throw NullPointerException()
        }
        val result = objectField(obj, data.fieldName())
        return when (result) {
            is FieldResult.Present<*> -> {
                val value = FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result))
                Outcome.Success(value as JsonObject)
            }
            FieldResult.Empty -> {
                val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
                // Color.alpha(0) takes the top byte of 0, which is 0.
                val alpha = Color.alpha(0)
                val decoded = arrayOfNulls<Any>(1)
                decodeWithLongKey("", alpha, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                val failure = Outcome.Failure(reason, parameters, data)
                val next = stateB + 35
                stateA = next % 128
                if (next % 2 != 0) {
                    17 / 0
                }
                failure
            }
            FieldResult.Invalid -> {
                val reason = MessageFieldError.MESSAGE_FIELD_INVALID_FORMAT
                val length = TextUtils.indexOf("", '0', 0) + 31
                val delta = (KeyEvent.getModifierMetaStateMask().toByte() + 75).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            FieldResult.Missing -> {
                val reason = MessageFieldError.MESSAGE_FIELD_MISSING_REQUIRED
                val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15
                val delta = (33 - TextUtils.getCapsMode("", 0, 0)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                val parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_MISSING, reason, data)
                Outcome.Failure(reason, parameters, data)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The checks run in a fixed order: key presence, then JSON null, then type, then emptiness. So
     * [] and null both report Empty, while "x" reports Invalid.
     */
    private fun arrayField(obj: JsonObject, key: String): FieldResult<JsonArray> {
        if (!obj.containsKey(key)) {
            val step = stateB + 9
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return FieldResult.Missing
        }
        // The lookup runs only after containsKey succeeds, which lets a key mapped to JSON null be
        // told apart from an absent key.
        val element = JsonLookup.lookup(obj, key)
        if (element is JsonNull) {
            val step = stateA + 103
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return FieldResult.Empty
        }
        if (element !is JsonArray) {
            val step = stateA + 45
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return FieldResult.Invalid
        }
        if (element.isEmpty()) {
            return FieldResult.Empty
        }
        return FieldResult.Present(element)
    }

    /**
     * Delegates to dispatch branch 2, since 1994116073 + (-1994116071) = 2. That branch's
     * uuidFieldResult returns a FieldResult, which the unchecked cast relies on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun uuidField(obj: JsonObject, key: String): FieldResult<String> {
        return dispatch(arrayOf<Any?>(obj, key), 1994116073, -1994116071,
            System.currentTimeMillis().toInt()) as FieldResult<String>
    }

    /**
     * Classifies a key for requiredInt: an absent key is Missing, and a non-primitive element such
     * as an object or array is Invalid.
     */
    private fun intField(obj: JsonObject, key: String): FieldResult<Int> {
        if (!obj.containsKey(key)) {
            return FieldResult.Missing
        }
        val element: Any = JsonLookup.lookup(obj, key)
        val primitive: JsonPrimitive?
        if (element is JsonPrimitive) {
            val step = stateB + 69
            stateA = step % 128
            primitive = element
            if (step % 2 != 0) {
                14 / 0
            }
        } else {
            primitive = null
        }
        if (primitive == null) {
            stateB = (stateA + 25) % 128
            return FieldResult.Invalid
        }
        // A non-null primitive goes on to intValue when it is not a string, or when it is a string
        // that the empty check rejects. So 5 and "5" reach conversion, while "" and JSON null fall
        // through to Empty.
        if (primitive !is JsonNull && (!primitive.isString || !(dispatch(arrayOf<Any?>(primitive.content),
                -276351768, 276351768, System.currentTimeMillis().toInt()) as Boolean))) {
            // A NumberFormatException from intValue becomes Invalid instead of escaping to the
            // caller.
            val present = try {
                FieldResult.Present(intValue(primitive))
            } catch (e: NumberFormatException) {
                return FieldResult.Invalid
            }
            val step = stateA + 81
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return present
        }
        return FieldResult.Empty
    }

    /**
     * Same classification as intField, but for Boolean. The string empty check runs before
     * booleanOrNull, so "" reports Empty rather than Invalid.
     */
    private fun booleanField(obj: JsonObject, key: String): FieldResult<Boolean> {
        if (!obj.containsKey(key)) {
            val missing = FieldResult.Missing
            stateA = (stateB + 9) % 128
            return missing
        }
        val element: Any = JsonLookup.lookup(obj, key)
        // as? turns objects and arrays into null, which is reported as Invalid.
        val primitive = element as? JsonPrimitive
        if (primitive == null) {
            return FieldResult.Invalid
        }
        if (primitive !is JsonNull) {
            stateB = (stateA + 13) % 128
            if (primitive.isString) {
                val step = stateB + 25
                stateA = step % 128
                if (step % 2 != 0) {
                    dispatch(arrayOf<Any?>(primitive.content), -276351768, 276351768,
                        System.currentTimeMillis().toInt()) as Boolean
                    throw NullPointerException()
                }
                if (dispatch(arrayOf<Any?>(primitive.content), -276351768, 276351768,
                        System.currentTimeMillis().toInt()) as Boolean) {
                    return FieldResult.Empty
                }
            }
            // booleanOrNull returning null marks a primitive that is not a boolean; booleanValue
            // is called only after this check passes.
            if (booleanOrNull(primitive) == null) {
                return FieldResult.Invalid
            }
            return FieldResult.Present(booleanValue(primitive))
        }
        return FieldResult.Empty
    }

    /**
     * Checks an already fetched element: any JsonObject, even {}, succeeds. Anything else fails
     * with reason MESSAGE_FIELD_EMPTY and code DATA_ELEMENT_INVALID_FORMAT.
     */
    @JvmStatic
    fun asObject(element: JsonElement, data: DeviceInfo): Outcome<JsonObject> {
        val obj: JsonObject?
        if (element is JsonObject) {
            val step = stateA + 77
            stateB = step % 128
            obj = element
            if (step % 2 == 0) {
                24 / 0
            }
        } else {
            obj = null
        }
        if (obj == null) {
            stateB = (stateA + 3) % 128
            val reason = MessageFieldError.MESSAGE_FIELD_EMPTY
            val parameters: ErrorParams
            // With DeviceInfo.NONE there is no field name to append, so the message is the decoded
            // text alone, and ErrorParams is built without data.
            if (data == DeviceInfo.NONE) {
                // Color.argb(0, 0, 0, 0) is 0 and lastIndexOf on an empty string is -1, so length
                // is 19 and delta is 4.
                val length = Color.argb(0, 0, 0, 0) + 19
                val delta = (TextUtils.lastIndexOf("", '0') + 5).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = (decoded[0] as String).intern()
                parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason)
            } else {
                val complexToFloat = TypedValue.complexToFloat(0)
                val length = 21 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val pointLength = PointF.length(0.0f, 0.0f)
                val delta = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                val message = StringBuilder().append((decoded[0] as String).intern()).append(data.fieldName())
                    .toString()
                parameters = ErrorParams(message, ErrorCode.DATA_ELEMENT_INVALID_FORMAT, reason, data)
            }
            return Outcome.Failure(reason, parameters, data)
        }
        return Outcome.Success(obj)
    }

    /**
     * Keyed variant of requiredString for callers that have a plain key and no DeviceInfo:
     * -1740739027 + 1740739030 = 3 selects dispatch branch 3.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun requiredStringByKey(obj: JsonObject, key: String): Outcome<String> {
        return dispatch(arrayOf<Any?>(obj, key), -1740739027, 1740739030,
            System.currentTimeMillis().toInt()) as Outcome<String>
    }

    // True for a null or empty value, or one matching the decoded token case-insensitively.
    private fun emptyCheck(args: Array<Any?>): Any {
        // Returns a boxed Boolean typed as Any because dispatch returns Any?, and callers cast the
        // result. A null or zero-length string counts as empty without any decoding.
        val s = args[0] as String?
        if (s != null) {
            val step = stateA + 53
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (s.length != 0) {
                stateA = (stateB + 53) % 128
                // Process.myPid() shifted right by 22 is 0 for process ids below 4194304, giving a
                // decode length of 4.
                val length = 4 - (android.os.Process.myPid() shr 22)
                val delta = (45 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(length, "", delta, decoded)
                if (!s.equals((decoded[0] as String).intern(), ignoreCase = true)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Serves as branch 2 of dispatch. Only a Present result is checked further; Missing, Empty and
     * Invalid pass through unchanged, so optionalUuid can still map Missing to Success(null).
     */
    private fun uuidFieldResult(args: Array<Any?>): Any {
        val result = stringField(args[0] as JsonObject, args[1] as String)
        if (result is FieldResult.Present<*>) {
            val step = stateB + 3
            stateA = step % 128
            if (step % 2 != 0) {
                isUuid(FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result)) as String?)
                throw NullPointerException()
            }
            // A Present value that fails isUuid is downgraded to Invalid, which the UUID wrappers
            // report as MESSAGE_FIELD_INVALID_FORMAT.
            if (!isUuid(FieldResult.Present.resolve(arrayOf<Any?>(result), -825152795, 825152795,
                    System.identityHashCode(result)) as String?)) {
                stateA = (stateB + 21) % 128
                return FieldResult.Invalid
            }
        }
        stateA = (stateB + 57) % 128
        return result
    }

    /**
     * Routes to the default branch of dispatch: -276351768 + 276351768 = 0, which is not 1, 2 or
     * 3, so emptyCheck runs with s as args[0].
     */
    private fun isEmptyValue(s: String?): Boolean {
        return dispatch(arrayOf<Any?>(s), -276351768, 276351768, System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Mirrors arrayField for objects: an absent key is Missing, JSON null and {} are Empty, and
     * any non-object element is Invalid.
     */
    private fun objectField(obj: JsonObject, key: String): FieldResult<JsonObject> {
        val step = stateB + 29
        stateA = step % 128
        if (step % 2 != 0) {
            obj.containsKey(key)
            throw NullPointerException()
        }
        if (!obj.containsKey(key)) {
            val missing = FieldResult.Missing
            val next = stateB + 85
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return missing
        }
        val element = JsonLookup.lookup(obj, key)
        if (element is JsonNull) {
            return FieldResult.Empty
        }
        if (element !is JsonObject) {
            stateA = (stateB + 91) % 128
            return FieldResult.Invalid
        }
        if (element.isEmpty()) {
            return FieldResult.Empty
        }
        return FieldResult.Present(element)
    }

    /**
     * Feeds the string wrappers and uuidFieldResult: an absent key is Missing, and a non-primitive
     * is Invalid. A primitive is Present only when stringOrNull gives text that the empty check
     * rejects.
     */
    private fun stringField(obj: JsonObject, key: String): FieldResult<String> {
        if (!obj.containsKey(key)) {
            return FieldResult.Missing
        }
        val element: Any = JsonLookup.lookup(obj, key)
        var primitive: JsonPrimitive? = null
        if (element is JsonPrimitive) {
            val step = stateB + 37
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            primitive = element
        }
        if (primitive == null) {
            val invalid = FieldResult.Invalid
            stateB = (stateA + 81) % 128
            return invalid
        }
        // When stringOrNull yields null, or the text passes the empty check (for example ""),
        // control falls through to the Empty return below.
        val content = stringOrNull(primitive)
        if (content != null) {
            if (!(dispatch(arrayOf<Any?>(content), -276351768, 276351768,
                    System.currentTimeMillis().toInt()) as Boolean)) {
                return FieldResult.Present(primitive.content)
            }
            stateA = (stateB + 85) % 128
        }
        val step = stateA + 57
        stateB = step % 128
        if (step % 2 == 0) {
            17 / 0
        }
        return FieldResult.Empty
    }

    /**
     * The round trip through UUID.fromString and toString must reproduce the input exactly, case
     * included. Lowercase 123e4567-e89b-12d3-a456-426614174000 passes, but its uppercase form
     * fails because toString emits lowercase hex. A short form such as 1-2-3-4-5 also fails, since
     * toString pads each group with zeros.
     */
    private fun isUuid(s: String?): Boolean {
        stateB = (stateA + 75) % 128
        var matches = false
        try {
            // An IllegalArgumentException from a malformed string leaves matches false.
            matches = UUID.fromString(s).toString().equals(s, ignoreCase = false)
        } catch (e: IllegalArgumentException) {
            // Not a UUID.
        }
        val step = stateA + 121
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return matches
    }

    /**
     * Optional counterpart of requiredString: -1351290859 + 1351290860 = 1 selects dispatch branch
     * 1, which takes the DeviceInfo itself and maps an absent key to Success(null).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun optionalString(obj: JsonObject, data: DeviceInfo): Outcome<String?> {
        return dispatch(arrayOf<Any?>(obj, data), -1351290859, 1351290860,
            System.currentTimeMillis().toInt()) as Outcome<String?>
    }

    // Builds a method name from the encoded byte table.
    private fun decodeChunk(seed: Byte, length: Short, offset: Int, out: Array<Any?>) {
        // The output has length * 4 + 1 bytes: the first is 122 - seed, and each later byte is the
        // previous one minus the next table entry. Every call in this object passes a length of 0,
        // so last is 0, and the loop stores one byte and returns before reading encodedBytes.
        var index = 4 - offset * 4
        val last = length * 4
        var value = 122 - seed
        val source = encodedBytes
        val bytes = ByteArray(last + 1)
        var position: Int
        // With no table, the starting value becomes last - index instead of the seed-based value.
        if (source == null) {
            value = last + -index
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned code, so the name
                // has one char per byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += -source!![index]
            index++
        }
    }

    /**
     * Sets the byte table and seed that decodeChunk and the reflective lookups depend on. It is
     * public, so a later call resets just these two fields; the counters, encodedChars, charKey
     * and longKey keep their values.
     */
    @JvmStatic
    fun init() {
        encodedBytes = ByteArray(0)
        keySeed = 20
    }
}
