/*
 * Defines an exception that carries a transaction id, a cancelled-challenge result and a cancel
 * reason, plus a nested helper whose static code rebuilds strings from byte tables and calls
 * methods found by reflection. The three getters do not read their fields directly. Each one
 * passes itself, two constants and its identity hash to the companion's dispatch, which combines
 * the three numbers into a selector and returns the matching field. Loading the outer companion
 * constructs the nested helper, which forces its tables, counters and salt to be set before any
 * decoding runs. Counter pairs in both companions change on every call, and some branches depend
 * on them.
 */
package atd.errors

import helpers.HashHelper

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import atd.challenge.CancelReason
import atd.challenge.CancelledChallengeResult
import atd.decoding.DecodeState
import atd.reflection.ReflectionHolder
import atd.runtime.RuntimeClasses
import atd.transaction.SdkTransactionId

import java.lang.reflect.Method

/**
 * The three values stay private, so callers reach them only through the getters below, which all
 * route through dispatch.
 */
class ChallengeException(
    detailMessage: String,
    private val challengeId: SdkTransactionId,
    private val errorMessage: CancelledChallengeResult,
    private val cancelReason: CancelReason
) :
    Exception(detailMessage) {

    /**
     * Defaults the cancel reason to CancelReason.NONE.
     */
    constructor(detailMessage: String, challengeId: SdkTransactionId, errorMessage: CancelledChallengeResult) :
        this(detailMessage, challengeId, errorMessage, CancelReason.NONE)

    /**
     * The marker byte is never read. It only gives this overload a distinct signature, and like
     * the one above it uses CancelReason.NONE.
     */
    constructor(
        detailMessage: String,
        challengeId: SdkTransactionId,
        errorMessage: CancelledChallengeResult,
        marker: Byte
    ) : this(detailMessage, challengeId, errorMessage, CancelReason.NONE)

    // <editor-fold defaultstate="collapsed" desc="フィールドの取得">
    fun getErrorMessage(): CancelledChallengeResult {
        // The cast assumes dispatch picks errorMessage for these arguments. If a different branch
        // were chosen, the cast would fail with ClassCastException.
        return dispatch(arrayOf(this), -861264258, 861264258,
            System.identityHashCode(this)) as CancelledChallengeResult
    }

    fun getChallengeId(): SdkTransactionId {
        // The cast assumes dispatch picks challengeId for these arguments.
        return dispatch(arrayOf(this), -1812069396, 1812069397,
            System.identityHashCode(this)) as SdkTransactionId
    }

    fun getCancelReason(): CancelReason {
        // The cast assumes dispatch picks cancelReason for these arguments.
        return dispatch(arrayOf(this), -1903152757, 1903152759,
            System.identityHashCode(this)) as CancelReason
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="StringDecoder">
    class getSDKReferenceNumber private constructor() {
        /**
         * The marker byte is ignored. Creating an instance this way initializes the class, which
         * runs the companion setup below.
         */
        constructor(marker: Byte) : this()

        companion object {
            // Read only by decodeString and assigned in prepareInit.
            private var decodeTable: ByteArray? = null
            private var decodeKey: Int = 0
            // Read only by decodeMethodName and assigned in prepareInit1.
            private var methodNameTable: ByteArray? = null
            private var methodNameKey: Int = 0
            // Updated by decodeChars. The % 128 keeps each value in 0..127 while the sums stay
            // non-negative.
            private var branchCounter: Int = 0
            private var branchState: Int = 0
            // Updated by applyToSet. The parity of their sums chooses that method's path.
            private var stepCounter: Int = 0
            private var stepState: Int = 0
            // Passed as the second argument to the per-character method call in decodeChars.
            private var salt: Int = 0

            // Both tables are assigned here before any decoder runs, because the decoders
            // dereference them with !!.
            init {
                prepareInit1()
                branchCounter = 0
                branchState = 1
                prepareInit()
                stepCounter = 0
                stepState = 1
                salt = 1029305049
            }

            // <editor-fold defaultstate="collapsed" desc="デコードした名前でSetのメソッドを呼び出す">
            @JvmStatic
            fun applyToSet(first: Long, second: Long) {
                // Adding 113 and reducing % 128 keeps stepState in 0..127. An odd sum takes the
                // full reflective path; an even sum takes the short path at the end, which throws.
                val step = stepCounter + 113
                stepState = step % 128
                if (step % 2 != 0) {
                    val table = decodeTable!!
                    val seed = table[36]
                    val out = arrayOfNulls<Any>(1)
                    decodeString(seed.toInt(), (seed + 1).toByte(), seed.toShort(), out)
                    // The same HashHelper.verify call runs first on both paths.
                    HashHelper.verify(out[0] as String, "getSDKReferenceNumber", null)

                    val result: Any?
                    try {
                        val nameSeed = table[36]
                        val classOut = arrayOfNulls<Any>(1)
                        decodeString(nameSeed.toInt(), (nameSeed + 1).toByte(), nameSeed.toShort(), classOut)
                        // Loads a class by a decoded name and calls its no-argument static method.
                        // The returned object becomes the receiver for the Set call below.
                        val setClass = Class.forName(classOut[0] as String)
                        val methodSeed = table[36]
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeString((methodSeed + 1).toByte().toInt(), methodSeed,
                            (methodSeed + 1).toByte().toShort(), methodOut)
                        result = setClass.getMethod(methodOut[0] as String).invoke(null)
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so rethrowing
                        // the cause hands the caller the underlying exception.
                        throw e.cause ?: e
                    }

                    // getField finds public fields only, and get(null) is valid because the value
                    // is read as a static field.
                    val fieldValue = ReflectionHolder::class.java.getField("AuthenticationRequestParameters")
                        .get(null)
                    try {
                        val setArgs = arrayOf<Any?>(fieldValue)
                        // The offset, length and rotation for decodeChars come from platform calls
                        // on zero or empty inputs. For example, a key repeat timeout below 65536
                        // shifts to 0, which makes length 3.
                        val offset = 275 - View.MeasureSpec.getSize(0)
                        val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                        val rotation = Color.green(0) + 3
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeChars(offset, true, length, "", rotation, nameOut)
                        // Looks up a one-parameter Set method by its decoded name and invokes it
                        // on the object obtained above, passing the field value. The Boolean
                        // result is not used afterwards.
                        val added = Set::class.java.getMethod(nameOut[0] as String, Any::class.java)
                            .invoke(result, *setArgs) as Boolean?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val next = stepState + 125
                    stepCounter = next % 128
                    if (next % 2 != 0) {
                        val unused = 46 / 0
                    }
                    return
                }
                // Short path: it runs the same verification, then throws NullPointerException, so
                // the Set call happens only on the odd path.
                val seed = decodeTable!![36]
                val out = arrayOfNulls<Any>(1)
                decodeString(seed.toInt(), (seed + 1).toByte(), seed.toShort(), out)
                HashHelper.verify(out[0] as String, "getSDKReferenceNumber", null)
                throw NullPointerException()
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="文字列を復号し、回転・反転させる">
            private fun decodeChars(
                offset: Int,
                reverse: Boolean,
                length: Int,
                source: String?,
                rotation: Int,
                out: Array<Any?>
            ) {
                // Builds length chars. Each source char is shifted by offset, then passed with
                // salt through a reflected static (int, int) method that returns a Char. The whole
                // array is then optionally rotated left and reversed. The result leaves through
                // out[0].
                var state = branchState
                branchCounter = (state + 53) % 128
                val chars: CharArray?
                if (source != null) {
                    state += 103
                    branchCounter = state % 128
                    chars = source.toCharArray()
                } else {
                    chars = null
                }

                val decodeState = DecodeState()
                var result = CharArray(length)
                decodeState.index = 0

                while (decodeState.index < length) {
                    val index = decodeState.index
                    branchState = (branchCounter + 35) % 128
                    // Uses !!, so a null source with length above 0 throws here. The source also
                    // needs at least length chars.
                    decodeState.value = chars!![index]
                    // Worked example: offset 10 with source char 'A' (code 65) gives code 75
                    // before the cipher call.
                    val shifted = (offset + decodeState.value.code).toChar()
                    result[index] = shifted
                    val saltValue = salt

                    val methodCache = RuntimeClasses.methodCache
                    val decoded: Char
                    try {
                        val callArgs = arrayOfNulls<Any>(2)
                        callArgs[1] = saltValue
                        callArgs[0] = shifted.code
                        // The Method is looked up once and cached in RuntimeClasses.methodCache
                        // under this key, and every later character reuses it.
                        var method = methodCache[139968170]
                        if (method == null) {
                            val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cipherClass = RuntimeClasses.loadClass(
                                1186 - (if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1),
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                46 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val nameSeed: Byte = -1
                            val nameNext = (nameSeed + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameNext, nameNext.toInt(), nameOut)
                            val paramTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            method = cipherClass.getMethod(nameOut[0] as String, *paramTypes)
                            methodCache[139968170] = method
                        }
                        // The method is static, so the receiver is null. Its arguments are the
                        // shifted code, then salt.
                        decoded = (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[index] = decoded

                    // 外部メソッドがインデックスを進める
                    try {
                        // The same object is passed as both arguments. The while loop ends only
                        // because this call advances decodeState.index.
                        val stateArgs = arrayOfNulls<Any>(2)
                        stateArgs[1] = decodeState
                        stateArgs[0] = decodeState
                        // This cache key is shared with the reverse loop below, so whichever loop
                        // runs first stores the Method for both.
                        var method = methodCache[-1388326022]
                        if (method == null) {
                            val stepClass = RuntimeClasses.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 1721,
                                (TextUtils.indexOf("", '0') + 48635).toChar(),
                                24 - Color.alpha(0)
                            ) as Class<*>
                            val nameSeed: Byte = -1
                            val nameNext = (-nameSeed).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameNext, (nameNext - 1).toByte().toInt(), nameOut)
                            method = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1388326022] = method
                        }
                        (method as Method).invoke(null, *stateArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Rotates left by rotation: elements from shift onward move to the front, and the
                // first shift elements move to the end. For example, abcde with rotation 2 becomes
                // cdeab. A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    branchCounter = (branchState + 63) % 128
                    decodeState.shift = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val shift = decodeState.shift
                    System.arraycopy(copy, 0, result, length - shift, shift)
                    val shiftAgain = decodeState.shift
                    System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain)
                }

                // Copies result back to front into a new array, so cdeab becomes baedc. Here too
                // the index advances only through the reflected call.
                if (reverse) {
                    branchCounter = (branchState + 95) % 128
                    val reversed = CharArray(length)
                    decodeState.index = 0
                    while (true) {
                        val position = decodeState.index
                        if (position >= length) {
                            branchState = (branchCounter + 81) % 128
                            result = reversed
                            break
                        }
                        reversed[position] = result[length - position - 1]
                        try {
                            val stateArgs = arrayOfNulls<Any>(2)
                            stateArgs[1] = decodeState
                            stateArgs[0] = decodeState
                            val methodCache = RuntimeClasses.methodCache
                            var method = methodCache[-1388326022]
                            if (method == null) {
                                val stepClass = RuntimeClasses.loadClass(
                                    1720 - TextUtils.lastIndexOf("", '0'),
                                    (View.resolveSize(0, 0) + 48634).toChar(),
                                    24 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val nameSeed: Byte = -1
                                val nameNext = (-nameSeed).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toInt(), nameNext, (nameNext - 1).toByte().toInt(), nameOut)
                                method = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                methodCache[-1388326022] = method
                            }
                            (method as Method).invoke(null, *stateArgs)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                out[0] = String(result)
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="decodeTableから文字列を復号する">
            private fun decodeString(seed: Int, position: Byte, length: Short, out: Array<Any?>) {
                // Produces 38 - length*17 bytes, so length 0, 1 and 2 give 38, 21 and 4 bytes. Any
                // larger length makes the size negative, and ByteArray throws. The first byte is
                // seed*6 + 97; each later byte subtracts the next table byte and 8 from the
                // running value.
                var value = seed * 6 + 97
                val size = 38 - length * 17
                val table = decodeTable
                // tableIndex is incremented before each read, so reads start one past this value.
                // For example, position 1 starts reading at index 4.
                var tableIndex = 40 - position * 37
                val bytes = ByteArray(size)
                var index: Int
                // Without a table the start value is adjusted, but any output longer than one byte
                // still reaches table!! and throws.
                if (table == null) {
                    value = size + -value - 8
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    tableIndex++
                    if (next == size) {
                        // ISO_8859_1 maps each byte to exactly one char, so the string length
                        // equals size.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value = value + -table!![tableIndex] - 8
                    index = next
                }
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="methodNameTableからメソッド名を復号する">
            private fun decodeMethodName(start: Int, position: Byte, length: Int, out: Array<Any?>) {
                // Produces length*3 + 1 bytes, so length 0 yields a single byte. The first byte is
                // 68 - position*2. Each later byte subtracts the next table byte, and because
                // tableIndex is pre-incremented, reads start at start + 5.
                val last = length * 3
                var value = 68 - position * 2
                var tableIndex = start + 4
                val table = methodNameTable
                val bytes = ByteArray(last + 1)
                var index: Int
                if (table == null) {
                    index = 0
                    value += -last
                } else {
                    index = 0
                }
                while (true) {
                    // Each byte is written before the end check, so the slot at index last is
                    // filled before the method returns.
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    tableIndex++
                    index++
                    value += -table!![tableIndex]
                }
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="テーブルの初期化">
            @JvmStatic
            fun prepareInit() {
                // Runs from the companion init, after prepareInit1.
                decodeTable = byteArrayOf()
                decodeKey = 56
            }

            @JvmStatic
            fun prepareInit1() {
                methodNameTable = byteArrayOf()
                methodNameKey = 188
            }
            // </editor-fold>
        }
    }
    // </editor-fold>

    companion object {
        /**
         * Written by dispatch and the two readers on every call. They are never used to select
         * which field is returned.
         */
        private var flowCounter: Int = 0
        private var flowState: Int = 1

        init {
            // Constructing the nested helper initializes its class, so its tables and salt are set
            // as soon as this companion loads. The two time readings are discarded.
            getSDKReferenceNumber(0.toByte())
            System.currentTimeMillis()
            System.currentTimeMillis()
        }

        // <editor-fold defaultstate="collapsed" desc="セレクタ値に応じてフィールドを返す">
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Folds the three ints into selector using bitwise and arithmetic terms. A selector of
            // 1 returns challengeId, 2 returns cancelReason, and any other value returns
            // errorMessage. args[0] must be a ChallengeException, or the cast throws.
            val notFirst = first.inv()
            val mixed = (first or second.inv()).inv()
            val selector = (mixed or (second or (third.inv() or notFirst)).inv()) * 521 +
                (mixed * -1042 + ((notFirst or second or third).inv() * 521 + (second * 522 + first * -520)))
            if (selector != 1) {
                if (selector != 2) {
                    return readErrorMessage(args)
                }
                return readCancelReason(args)
            }
            val exception = args[0] as ChallengeException
            val state = flowCounter
            val masked = state and 0x33
            flowState = ((((state xor 0x33) or masked) shl 1) - (masked.inv() and (state or 0x33))) % 128
            val challengeId = exception.challengeId
            val flipped = state xor 0x23
            val doubled = ((state and 0x23) or flipped) shl 1
            val negated = -flipped
            flowState = ((doubled and negated) + (doubled or negated)) % 128
            return challengeId
        }

        private fun readErrorMessage(args: Array<Any?>): Any? {
            val exception = args[0] as ChallengeException
            val state = flowState
            val sum = state + 44
            // sum.inv() + (sum shl 1) equals sum - 1, i.e. flowState + 43. With flowState 1 this
            // gives 44, which is even, so the method returns instead of throwing.
            val shifted = sum.inv() + (sum shl 1)
            flowCounter = shifted % 128
            val parity = shifted % 2
            val errorMessage = exception.errorMessage
            if (parity != 0) {
                throw NullPointerException()
            }
            val masked = state and 0x23
            // This reduces to state + 35; for example, flowState 1 gives 36.
            val next = ((((state xor 0x23) or masked) shl 1) - ((state or 0x23) and masked.inv()))
            flowCounter = next % 128
            if (next % 2 != 0) {
                val unused = 36 / 0
            }
            return errorMessage
        }

        private fun readCancelReason(args: Array<Any?>): Any? {
            val exception = args[0] as ChallengeException
            val state = flowState
            // The xor part plus the doubled and part equals flowState + 95. For example, flowState
            // 1 gives 96.
            val sum = ((state and 0x5f.inv()) or (state.inv() and 0x5f)) + ((state and 0x5f) shl 1)
            flowCounter = sum % 128
            val parity = sum % 2
            val cancelReason = exception.cancelReason
            if (parity != 0) {
                val unused = 9 / 0
            }
            return cancelReason
        }
        // </editor-fold>
    }
}
