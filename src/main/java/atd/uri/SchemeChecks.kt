/*
 * Checks a URL string in two ways: whether it has both a non-blank scheme and host, or whether its
 * scheme equals either of two strings produced at runtime by decryptString. decryptString runs the
 * input through CipherState.transform, keyed by cipherKey, then rewrites each character from index
 * 4 on through a method found by reflection and cached in ReflectionRegistry.methodCache.
 * decodeChunk builds the name of a second cached method from encodedBlob. The init block must call
 * initTables and initKey before any decoding, because decodeChunk reads encodedBlob and
 * decryptString reads cipherKey.
 */
package atd.uri

import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.cipher.CipherState
import atd.reflection.ReflectionRegistry
import java.lang.reflect.Method

object SchemeChecks {
    /**
     * Source of the per-byte deltas that decodeChunk adds up; initTables assigns it.
     */
    private var encodedBlob: ByteArray? = null
    private var blobSeed = 0
    /**
     * Assigned by initKey; decryptString XORs it with a constant for the first transform and
     * passes it unchanged to the per-character method.
     */
    private var cipherKey = 0L
    private var decodeState = 0
    private var decodeStep = 0
    /**
     * flowState and flowStep, like decodeState and decodeStep, stay in 0..127 through % 128; the
     * parity of the stepped value picks a branch.
     */
    private var flowState = 0
    private var flowStep = 0

    init {
        initTables()
        decodeState = 0
        decodeStep = 1
        flowState = 0
        flowStep = 1
        initKey()
        ViewConfiguration.getLongPressTimeout()
        ViewConfiguration.getScrollBarSize()
        // Starting from flowState 0, this sets flowStep to 115.
        flowStep = (flowState + 115) % 128
    }

    /**
     * Returns true when the scheme of the given URL matches one of the two encoded schemes.
     */
    @JvmStatic
    fun hasSimilarScheme(pmo: String?): Boolean {
        // With flowStep at 115, step is 158, which is even, so the else branch runs and flowState
        // becomes 30.
        val step = flowStep + 43
        flowState = step % 128
        if (step % 2 != 0) {
            11 / 0
            if (pmo == null) {
                return false
            }
        } else if (pmo == null) {
            return false
        }
        // Uri.parse gives a null scheme for input with no scheme, and null never equals a String
        // in the comparisons below.
        val scheme = Uri.parse(pmo).scheme
        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
        val arrayOfAny = arrayOfNulls<Any>(1)
        decryptString("", packedPositionGroup, arrayOfAny)
        val isScheme: Boolean = (arrayOfAny[0] as String).intern() == scheme
        val keyCode = KeyEvent.keyCodeFromString("")
        val arrayOfAny1 = arrayOfNulls<Any>(1)
        decryptString("", keyCode, arrayOfAny1)
        val b = (arrayOfAny1[0] as String).intern() == scheme
        // The result is true as soon as either decoded string equals the scheme.
        if (!isScheme && !b) {
            flowStep = (flowState + 29) % 128
            return false
        }
        return true
    }

    /**
     * Decodes an obfuscated string; every character past the first four is transformed
     * through a reflectively resolved method.
     *
     * @param pMO the encoded characters
     * @param cursor parameter passed to the initial transform
     * @param pmo output array: [0] receives the decrypted String
     */
    private fun decryptString(pMO: String?, cursor: Int, pmo: Array<Any?>) {
        // With decodeStep at 1, step is 12, which is even, so decoding goes ahead and decodeState
        // becomes 12.
        val step = decodeStep + 11
        decodeState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val p = pMO?.toCharArray()
        val d = CipherState()
        val e = CipherState.transform(cipherKey xor 0x3c0ae1afdad8d0adL, p, cursor)
        d.position = 4
        while (true) {
            val position = d.position
            if (position >= e.size) {
                break
            }
            decodeState = (decodeStep + 61) % 128
            d.offset = position - 4
            val relative = d.offset
            // For example, position 5 is XORed with e[1], because 5 % 4 is 1.
            val f = (e[position].code xor e[position % 4].code).toLong()
            val f1 = relative.toLong()
            val currentKey = cipherKey
            val methodCache: MutableMap<Any?, Any?>
            val charValue: Char
            try {
                methodCache = ReflectionRegistry.methodCache
                // The method is resolved on the first miss and stored under this key, so later
                // characters skip reflection.
                var method = methodCache[-1024136788]
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val holder = ReflectionRegistry.resolveClass(
                        TextUtils.getTrimmedLength("") + 2749,
                        (54837 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 30
                    ) as Class<*>
                    val longType = Long::class.javaPrimitiveType
                    method = holder.getMethod("", longType, longType, longType)
                    methodCache[-1024136788] = method
                }
                charValue = (method as Method).invoke(null, f, f1, currentKey) as Char
            } catch (isQuote: Throwable) {
                // When the invoked method throws, Method.invoke wraps the exception, so its cause
                // is rethrown when there is one.
                throw isQuote.cause ?: isQuote
            }
            e[position] = charValue
            try {
                var method = methodCache[-719904898]
                if (method == null) {
                    val holder = ReflectionRegistry.resolveClass(
                        (ViewConfiguration.getEdgeSlop() shr 16) + 1401,
                        (KeyEvent.keyCodeFromString("") + 16690).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 22
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeChunk(zero.toInt(), zero.toInt(), zero.toShort(), nameHolder)
                    method = holder.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    methodCache[-719904898] = method
                }
                (method as Method).invoke(null, d, d)
            } catch (isQuote: Throwable) {
                throw isQuote.cause ?: isQuote
            }
        }
        pmo[0] = String(e, 4, e.size - 4)
    }

    @JvmStatic
    fun initKey() {
        cipherKey = -8763940009814577219L
    }

    @JvmStatic
    fun hasScheme(pmo: String?): Boolean {
        if (pmo == null) {
            return false
        }
        val uri = Uri.parse(pmo)
        val scheme = uri.scheme
        val host = uri.host
        // A null or blank scheme or host leads to false.
        if (scheme != null && !scheme.isBlank()) {
            val step = flowStep + 35
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (host != null && !host.isBlank()) {
                flowStep = (flowState + 25) % 128
                return true
            }
        }
        return false
    }

    /**
     * Builds a string from the encoded blob; each byte is the running sum of blob entries.
     */
    private fun decodeChunk(cursor: Int, param: Int, length: Short, outHolder: Array<Any?>) {
        var pos = 3 - cursor * 3
        var key = 101 - param * 3
        val total = length * 3
        val source = encodedBlob
        val buffer = ByteArray(total + 1)
        var writer = -1
        if (source == null) {
            key = pos + total
        }
        while (true) {
            writer++
            pos++
            buffer[writer] = key.toByte()
            if (writer == total) {
                // This String constructor takes each byte as the low eight bits of a char, with a
                // high byte of 0.
                outHolder[0] = java.lang.String(buffer, 0).toString()
                return
            }
            // pos is advanced before this read, so with cursor 0 the first byte read is at index
            // 4.
            key += source!![pos]
        }
    }

    @JvmStatic
    fun initTables() {
        encodedBlob = byteArrayOf()
        blobSeed = 56
    }
}
