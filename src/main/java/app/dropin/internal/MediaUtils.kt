/*
 * Holds unrelated static helpers in a companion object. The instance side serves ChildProvider and
 * MapProvider by exposing an ItemsHolder's items and creating insertion-ordered sets. The helpers
 * cover MediaFormat setup, fixed-order byte writing, matrix arithmetic where addition is XOR and
 * products come from GaloisTables.table, JSON string conversion, geometry and building layers from
 * Extractor output. The compact hash-table helpers work together: allocateArray sizes the bucket
 * array, getElement and setElement read and write it as unsigned values, and findEntry walks
 * one-based chains and unlinks matches through mergeBits. No helper keeps state between calls
 * apart from the two public static fields.
 */
package app.dropin.internal

import android.media.MediaFormat
import android.net.Uri
import app.composition.Params
import app.content.Gradient
import app.crypto.GaloisTables
import app.entries.Entry
import app.errors.ParseException
import app.factory.MapProvider
import app.graph.Traversal.ChildProvider
import app.hashing.Hashing
import app.io.ByteSink
import app.json.ModelSource
import app.json.ShapeSource
import app.layer.DetailedLayer
import app.layer.ExtendedLayer
import app.layer.FlaggedLayer
import app.layer.MergedLayer
import app.layer.SimpleLayer
import app.media.RtpDataSource
import app.model.ItemsHolder
import app.parser.DetailedMode
import app.parser.ExtendedMode
import app.parser.Extractor
import app.parser.FlaggedMode
import app.parser.MergedMode
import app.parser.SimpleMode
import app.util.Scales
import app.value.CurvePair
import com.google.android.gms.internal.measurement.y2_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import kotlin.math.hypot
import org.json.JSONArray
import org.json.JSONException

class MediaUtils :
    ChildProvider, MapProvider {

    /** Returns the items of the given holder, or an empty list when there are none. */
    override fun toIterable(from: Any?): Iterable<*> {
        // A null holder, or a holder whose items() returns null, yields an empty list; a non-null
        // argument of any other type fails the cast with ClassCastException.
        val holder = from as ItemsHolder?
        if (holder != null) {
            val items = holder.items()
            if (items != null) {
                return items
            }
        }
        return emptyList<Any?>()
    }

    /**
     * LinkedHashSet keeps insertion order, so iterating returns elements in the order they were
     * first added, with duplicates dropped.
     */
    override fun createLinkedSet(): Any {
        return LinkedHashSet<Any?>()
    }

    companion object {
        /**
         * This field and weakReference are exposed to Java as public static mutable fields, so
         * every caller shares one value, with no synchronization here.
         */
        @JvmField
        var flag: Boolean = false

        @JvmField
        var weakReference: WeakReference<*>? = null

        /**
         * Interpolates as fraction·end + (1 − fraction)·start with no clamping, so fraction 0.25
         * between 10 and 20 gives 12.5, while 1.5 gives 25, past the end.
         */
        @JvmStatic
        @JvmName("lerp")
        fun lerp(start: Float, end: Float, fraction: Float): Float {
            return fraction * end + (1.0f - fraction) * start
        }

        /**
         * -1 marks an absent value, so the key is left unset in the format rather than written as
         * -1.
         */
        @JvmStatic
        @JvmName("putOptionalInteger")
        fun putOptionalInteger(format: MediaFormat, name: String, value: Int) {
            if (value != -1) format.setInteger(name, value)
        }

        /**
         * Stores each buffer under csd-0, csd-1 and so on in list order. The wrapped buffers share
         * the given arrays, so later writes to an array show through.
         */
        @JvmStatic
        @JvmName("setCsdBuffers")
        fun setCsdBuffers(format: MediaFormat, csds: MutableList<ByteArray?>) {
            for (i in csds.indices) format.setByteBuffer("csd-$i", ByteBuffer.wrap(csds[i]))
        }

        /**
         * Returns three buffers in order: the header itself, then two 8-byte longs in native byte
         * order. The header must have at least 12 bytes, otherwise reading index 11 throws.
         */
        @JvmStatic
        @JvmName("buildCodecConfig")
        fun buildCodecConfig(header: ByteArray): ArrayList<ByteArray> {
            // Bytes 10 and 11 form an unsigned little-endian value. Masking with 0xFF stops sign
            // extension, so bytes 0x38 and 0x01 read as 0x0138 = 312.
            val preSkipValue = ((header[11].toInt() and 0xFF) shl 8) or (header[10].toInt() and 0xFF)
            // The product is taken in Long, so values up to 65535 cannot overflow before the
            // division. For example, 312 × 1,000,000,000 / 48000 gives 6,500,000.
            val preSkipNs = preSkipValue.toLong() * 1000000000L / 48000L
            val seekPreRollNs = 80000000L
            val csds = ArrayList<ByteArray>(3)
            csds.add(header)
            csds.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array())
            csds.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(seekPreRollNs).array())
            return csds
        }

        /**
         * Any character at or above 0x80 counts even when it is not a letter, so "€5" gives true,
         * while "123!" and the empty string give false.
         */
        @JvmStatic
        @JvmName("containsLetter")
        fun containsLetter(s: String): Boolean {
            for (i in s.indices) {
                val c = s[i]
                if (c.code >= 0x80 || Character.isLetter(c)) {
                    return true
                }
            }
            return false
        }

        /**
         * Writes the most significant byte first, so 0x01020304 goes out as 01, 02, 03, 04. Each
         * toByte keeps only the low 8 bits.
         */
        @JvmStatic
        @JvmName("writeIntBigEndian")
        fun writeIntBigEndian(value: Int, sink: ByteSink) {
            sink.writeByte((value ushr 24).toByte())
            sink.writeByte((value ushr 16).toByte())
            sink.writeByte((value ushr 8).toByte())
            sink.writeByte(value.toByte())
        }

        /**
         * Stores the least significant byte first, at offset through offset + 7, so b needs at
         * least offset + 8 elements; 0x0102 writes 02, 01 and then six zeros. The 0xFF mask makes
         * the sign fill of shr irrelevant.
         */
        @JvmStatic
        @JvmName("writeLongLittleEndian")
        fun writeLongLittleEndian(offset: Int, value: Long, b: ByteArray) {
            b[offset] = (value and 0xFF).toByte()
            b[offset + 1] = (value shr 8 and 0xFF).toByte()
            b[offset + 2] = (value shr 16 and 0xFF).toByte()
            b[offset + 3] = (value shr 24 and 0xFF).toByte()
            b[offset + 4] = (value shr 32 and 0xFF).toByte()
            b[offset + 5] = (value shr 40 and 0xFF).toByte()
            b[offset + 6] = (value shr 48 and 0xFF).toByte()
            b[offset + 7] = (value shr 56 and 0xFF).toByte()
        }

        /**
         * Maps 0, 1 and 2 to the one-based positions 1, 2 and 3; any other value falls through and
         * also returns 1.
         */
        @JvmStatic
        @JvmName("findOneBasedIndex")
        fun findOneBasedIndex(value: Int): Int {
            for (position in intArrayOf(1, 2, 3)) {
                val ordinal = position - 1
                if (position == 0) throw NullPointerException()
                if (ordinal == value) return position
            }
            return 1
        }

        /**
         * Multiplies with XOR as addition and GaloisTables.table lookups, masked to 8 bits, as
         * element products. m1's row length must equal m2's row count, and every row is assumed as
         * long as row 0. The result starts as m1.size rows of m2[0].size zeros, which the XOR
         * accumulation builds on. Every element must be a valid index into the table.
         */
        @JvmStatic
        @JvmName("multiplyMatrices")
        fun multiplyMatrices(m1: Array<ShortArray?>, m2: Array<ShortArray?>): Array<ShortArray?>? {
            if (m1[0]!!.size != m2.size) throw RuntimeException("Multiplication is not possible!")
            val result = Array<ShortArray?>(m1.size) { ShortArray(m2[0]!!.size) }
            for (i in m1.indices) {
                for (k in m2.indices) {
                    for (j in 0..<m2[0]!!.size) {
                        result[i]!![j] = (
                            (GaloisTables.table[m1[i]!![k].toInt()]!![m2[k]!![j].toInt()].toInt() and 0xFF) xor
                                result[i]!![j].toInt()
                            )
                            .toShort()
                    }
                }
            }
            return result
        }

        /** Reads an entry of a compact table stored as a byte, short or int array. */
        @JvmStatic
        @JvmName("getElement")
        fun getElement(index: Int, table: Any?): Int {
            return if (table is ByteArray) {
                // Byte and short entries are masked so they read as unsigned: a stored byte 0xFF
                // returns 255 rather than -1. Any other table goes to the IntArray cast, which
                // throws ClassCastException if it is not an IntArray.
                table[index].toInt() and 0xff
            } else if (table is ShortArray) {
                table[index].toInt() and 0xffff
            } else {
                (table as IntArray)[index]
            }
        }

        /** Returns the last value of the progression from [fromIndex] to [toIndex] with the given [step]. */
        @JvmStatic
        @JvmName("alignToStep")
        fun alignToStep(fromIndex: Int, toIndex: Int, step: Int): Int {
            // For a rising range, the result is toIndex minus the gap between toIndex's phase and
            // fromIndex's phase, both taken as non-negative remainders. From 0 to 10 with step 3,
            // mod is 1, start is 0 and the gap is 1, giving 9. From 1 to 10, the gap is 0, giving
            // 10.
            if (step > 0 && fromIndex < toIndex) {
                var mod = (toIndex % step)
                if (mod < 0) mod += step
                var start = (fromIndex % step)
                if (start < 0) start += step
                val distToSubtract = ((mod - start) % step).let { if (it < 0) it + step else it }
                return toIndex - distToSubtract
            } else if (step < 0 && fromIndex > toIndex) {
                var start = fromIndex.mod(-step)
                if (start < 0) start += -step
                var mod = toIndex.mod(-step)
                if (mod < 0) mod += -step
                val distToAdd = ((start - mod) % (-step)).let { if (it < 0) it + (-step) else it }
                return toIndex + distToAdd
            } else if (step == 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            // When fromIndex equals toIndex, or the range runs against the sign of the step,
            // toIndex is returned unchanged.
            return toIndex
        }

        /** Writes an entry of a compact table stored as a byte, short or int array. */
        @JvmStatic
        @JvmName("setElement")
        fun setElement(index: Int, value: Int, table: Any?) {
            if (table is ByteArray) {
                // Narrowing keeps only the low bits, so 300 stored in a ByteArray reads back
                // through getElement as 44. Values must stay within the array's unsigned range to
                // round-trip.
                table[index] = value.toByte()
            } else if (table is ShortArray) {
                table[index] = value.toShort()
            } else {
                (table as IntArray)[index] = value
            }
        }

        /**
         * Looks up [key] (and [value], when [values] is given) in a chained hash table and unlinks the
         * matching entry. Returns the entry's index, or -1 when it is not present.
         */
        @JvmStatic
        @JvmName("findEntry")
        fun findEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any?,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Bucket slots and chain links hold an entry index plus one, with 0 meaning empty or
            // end of chain. Each entries word keeps the hash bits above mask next to the link in
            // the bits under mask. With mask 0x0F and hash 0x123, the search starts at bucket 3
            // and compares against prefix 0x120.
            val hash = Hashing.hashOf(key)
            val tableIndex = hash and mask
            var entry = getElement(tableIndex, table)
            if (entry != 0) {
                val hashPrefixMask = mask.inv()
                val hashPrefix = hash and hashPrefixMask
                var last = -1
                while (true) {
                    // Turns the one-based link into a zero-based index into entries, keys and
                    // values.
                    entry--
                    val entryPrefix = entries[entry] and hashPrefixMask
                    // Only entries whose stored high hash bits match are compared through y2_2.h.
                    // A null values array makes the match depend on the key alone.
                    if (entryPrefix == hashPrefix) {
                        if (y2_2.h(key, keys[entry]) && (values == null ||
                                    y2_2.h(value, values[entry]))
                        ) {
                            val entryNext = entries[entry] and mask
                            // A matching chain head is unlinked by pointing the bucket at its
                            // successor. Otherwise the predecessor keeps its own hash prefix and
                            // takes the successor as its link. The removed entry's own word is
                            // left unchanged, and the returned index is zero-based.
                            if (last == -1) {
                                setElement(tableIndex, entryNext, table)
                                return entry
                            }
                            entries[last] = mergeBits(entries[last], entryNext, mask)
                            return entry
                        }
                    }
                    val entryNext = entries[entry] and mask
                    // A zero link ends the chain without a match.
                    if (entryNext == 0) {
                        break
                    }
                    last = entry
                    entry = entryNext
                }
                return -1
            }
            // An empty bucket means the key is absent, and entries is never read.
            return -1
        }

        /**
         * For every i, j and k, XORs the table products of m1[i][m] and m2[m][j][k] over all m,
         * then XORs in m3[i][j][k]. The check requires m2's length to equal m1's row length, m3's
         * length to equal m1's row count, and the inner sizes of m2[0] and m3[0] to agree. The
         * result takes m3's shape.
         */
        @JvmStatic
        @JvmName("multiplyMatrixTriple")
        fun multiplyMatrixTriple(m1: Array<ShortArray?>, m2: Array<Array<ShortArray?>?>, m3: Array<Array<ShortArray?>?>): Array<Array<ShortArray?>?> {
            if (m2[0]!!.size != m3[0]!!.size || m2[0]!![0]!!.size != m3[0]!![0]!!.size || m2.size != m1[0]!!.size || m3.size != m1.size) {
                throw RuntimeException("Multiplication not possible!")
            }
            val result = Array<Array<ShortArray?>?>(m3.size) {
                Array<ShortArray?>(m3[0]!!.size) { ShortArray(m3[0]!![0]!!.size) }
            }
            for (i in m1.indices) {
                for (j in m2[0]!!.indices) {
                    for (k in m2[0]!![0]!!.indices) {
                        for (m in m1[0]!!.indices) {
                            result[i]!![j]!![k] = (
                                (GaloisTables.table[m1[i]!![m].toInt()]!![m2[m]!![j]!![k].toInt()].toInt() and 0xFF) xor
                                    result[i]!![j]!![k].toInt()
                                )
                                .toShort()
                        }
                        // m3 is added only after the sum over m is complete, so each element
                        // receives it exactly once.
                        result[i]!![j]!![k] = (m3[i]!![j]!![k].toInt() xor result[i]!![j]!![k].toInt()).toShort()
                    }
                }
            }
            return result
        }

        /**
         * Element-wise XOR, which serves as both addition and subtraction here, so adding a matrix
         * to itself yields all zeros. Both matrices must share their row count and row-0 length.
         */
        @JvmStatic
        @JvmName("addMatrices")
        fun addMatrices(m1: Array<ShortArray?>, m2: Array<ShortArray?>): Array<ShortArray?>? {
            if (m1.size != m2.size || m1[0]!!.size != m2[0]!!.size) {
                throw RuntimeException("Addition is not possible!")
            }
            val result = Array<ShortArray?>(m1.size) { ShortArray(m1[0]!!.size) }
            for (i in m1.indices) {
                for (j in m1[0]!!.indices) {
                    result[i]!![j] = (m1[i]!![j].toInt() xor m2[i]!![j].toInt()).toShort()
                }
            }
            return result
        }

        /**
         * The result has m[0].size rows of m.size elements; every row of m is assumed to be as
         * long as row 0.
         */
        @JvmStatic
        @JvmName("transpose")
        fun transpose(m: Array<ShortArray?>): Array<ShortArray?> {
            val result = Array<ShortArray?>(m[0]!!.size) { ShortArray(m.size) }
            for (i in m.indices) {
                for (j in m[0]!!.indices) {
                    result[j]!![i] = m[i]!![j]
                }
            }
            return result
        }

        /**
         * Returns m XOR its transpose and requires a square matrix. Since x XOR x is 0, the
         * diagonal of the result is always zero, and mirrored entries come out equal.
         */
        @JvmStatic
        @JvmName("symmetrize")
        fun symmetrize(m: Array<ShortArray?>): Array<ShortArray?>? {
            if (m.size != m[0]!!.size) {
                throw RuntimeException("Addition is not possible!")
            }
            return addMatrices(m, transpose(m))
        }

        @JvmStatic
        @JvmName("swap")
        fun swap(es: Array<Entry?>, i: Int, j: Int) {
            val tmp = es[i]
            es[i] = es[j]
            es[j] = tmp
        }

        /** Allocates the smallest array type able to hold indices for a table of [len] entries. */
        @JvmStatic
        @JvmName("allocateArray")
        fun allocateArray(len: Int): Any {
            // highestOneBit equals len only for powers of two, so 96, whose highest bit is 64, is
            // rejected.
            if (len < 2 || len > 1073741824 || Integer.highestOneBit(len) != len) {
                throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $len")
            }
            // Sizes up to 256 get a ByteArray and sizes up to 65536 a ShortArray, so 512 gives a
            // ShortArray. The chosen type then decides how getElement and setElement mask values.
            if (len <= 256) {
                return ByteArray(len)
            }
            if (len <= 65536) {
                return ShortArray(len)
            }
            return IntArray(len)
        }

        /**
         * Euclidean distance, computed by hypot in double precision and then narrowed to Float.
         */
        @JvmStatic
        @JvmName("distance")
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        /**
         * Returns null for a null array. Otherwise it skips every index where optString with a
         * null fallback yields null and wraps the rest in an unmodifiable list, so an empty array
         * gives an empty list.
         */
        @JvmStatic
        @JvmName("jsonArrayToStringList")
        fun jsonArrayToStringList(jsonArrayWithNullableString: JSONArray?): List<String>? {
            if (jsonArrayWithNullableString == null) return null

            val resultList = arrayListOf<String>()

            for (index in 0 until jsonArrayWithNullableString.length()) {
                jsonArrayWithNullableString.optString(index, null)?.let { str -> resultList.add(str) }
            }

            return Collections.unmodifiableList(resultList)
        }

        /**
         * Returns null only for a null list. Null and empty strings are dropped with order kept,
         * so ["a", null, ""] becomes ["a"], and a list holding only empty strings gives an empty
         * array rather than null.
         */
        @JvmStatic
        @JvmName("toNonEmptyJsonArray")
        fun toNonEmptyJsonArray(strings: List<String?>?): JSONArray? {
            if (strings == null) return null

            return JSONArray().apply {
                strings.orEmpty()
                    .filterNot { it.isNullOrEmpty() }
                    .forEach { put(it) }
            }
        }

        /**
         * The message is context followed directly by the exception's string form, with no
         * separator added; tag and logLevel pass to OTLogger.c unchanged.
         */
        @JvmStatic
        @JvmName("logJsonError")
        fun logJsonError(
            context: String,
            ex: JSONException,
            tag: String,
            logLevel: Int
        ) {
            OTLogger.c(
                tag,
                logLevel,
                context + ex
            )
        }

        /**
         * Both ids are inserted as given, with no encoding, into a fixed template, and appId
         * follows an android: prefix.
         */
        @JvmStatic
        @JvmName("firebasePerformanceUrl")
        fun firebasePerformanceUrl(projectId: String, appId: String): String {
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
        }

        /**
         * Keeps entryIndex's bits above mask and takes keyRemoved's bits under it, so with mask
         * 0x0F, 0x125 and 0x07 give 0x127. findEntry relies on this to relink a predecessor
         * without losing its hash prefix.
         */
        @JvmStatic
        @JvmName("mergeBits")
        fun mergeBits(entryIndex: Int, keyRemoved: Int, mask: Int): Int {
            return (entryIndex and mask.inv()) or (keyRemoved and mask)
        }

        /**
         * Returns the distance from (x, y) to the farthest corner of the rectangle spanning (0, 0)
         * to (width, height). For (10, 10) in a 100 by 50 rectangle, the corners give about 14.1,
         * 90.6, 98.5 and 41.2, so 98.5 is returned. Strict comparisons hand ties to the later
         * corner, which leaves the value the same.
         */
        @JvmStatic
        @JvmName("maxCornerDistance")
        fun maxCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
            val d1 = distance(x, y, 0f, 0f)
            val d2 = distance(x, y, width, 0f)
            val d3 = distance(x, y, width, height)
            val d4 = distance(x, y, 0f, height)

            return when {
                d1 > d2 && d1 > d3 && d1 > d4 -> d1
                d2 > d3 && d2 > d4 -> d2
                d3 > d4 -> d3
                else -> d4
            }
        }

        /**
         * Each create method passes its mode, a scale and a flag to Extractor.extract and wraps
         * the result with 0 as the first constructor argument. Any ParseException from extraction
         * propagates. Here the scale is fixed at 1.0.
         */
        @JvmStatic
        @JvmName("createSimpleLayer")
        @Throws(ParseException::class)
        fun createSimpleLayer(data: ModelSource, profile: Params): SimpleLayer {
            return SimpleLayer(0, Extractor.extract(data, profile, 1.0f, SimpleMode.standard, false))
        }

        @JvmStatic
        @JvmName("createFlaggedLayer")
        @Throws(ParseException::class)
        fun createFlaggedLayer(
            data: ShapeSource,
            profile: Params, applyScaling: Boolean
        ): FlaggedLayer {
            // The scale comes from Scales.defaultScale only when applyScaling is true; otherwise
            // it is 1.0.
            val scale = if (applyScaling) Scales.defaultScale() else 1.0f
            return FlaggedLayer(0, Extractor.extract(data, profile, scale, FlaggedMode.standard, false))
        }

        /** Resamples each pair of curves onto the union of their positions when their sizes differ. */
        @JvmStatic
        @JvmName("createMergedLayer")
        @Throws(ParseException::class)
        fun createMergedLayer(
            data: ModelSource,
            profile: Params, mergeIndex: Int
        ): MergedLayer {
            val mode = MergedMode()
            // mergeIndex is set on the fresh mode before the mode is handed to extraction.
            mode.mergeIndex = mergeIndex
            val curves: MutableList<CurvePair<Gradient>> = Extractor.extract(data, profile, 1.0f, mode, false)

            for (i in curves.indices) {
                val pair: CurvePair<Gradient> = curves[i]
                val left = pair.left
                val right = pair.right
                // Pairs missing either side, or whose value arrays already have equal length, are
                // kept as extracted without comparing their contents.
                if (left == null || right == null) continue
                val leftValues = left.values
                val rightValues = right.values
                val leftValuesSize = leftValues.size
                val rightValuesSize = rightValues.size

                if (leftValuesSize == rightValuesSize) continue
                val result = FloatArray(leftValuesSize + rightValuesSize)
                leftValues.copyInto(result, 0, 0, leftValuesSize)
                rightValues.copyInto(result, leftValuesSize, 0, rightValuesSize)
                result.sort()
                // Sorting and then compacting in place drops duplicates. prev starts as NaN, which
                // equals nothing, so the first value is always kept. Left [0, 0.5, 1] and right
                // [0, 1] give [0, 0, 0.5, 1, 1], which compacts to [0, 0.5, 1] with j = 3.
                var j = 0
                var prev = Float.NaN
                for (k in result.indices) {
                    if (result[k] != prev) {
                        result[j++] = result[k]
                        prev = result[k]
                    }
                }

                val resizedResult = result.copyOfRange(0, j)
                val resampledLeft = left.resample(resizedResult)
                val resampledRight = right.resample(resizedResult)
                // The pair is replaced in the extracted list itself, so the returned layer holds
                // the resampled curves.
                curves[i] = CurvePair(resampledLeft, resampledRight)
            }

            return MergedLayer(0, curves)
        }

        @JvmStatic
        @JvmName("createDetailedLayer")
        @Throws(ParseException::class)
        fun createDetailedLayer(data: ShapeSource, profile: Params): DetailedLayer {
            return DetailedLayer(0, Extractor.extract(data, profile, 1.0f, DetailedMode.standard, false))
        }

        @JvmStatic
        @JvmName("createExtendedLayer")
        @Throws(ParseException::class)
        fun createExtendedLayer(data: ModelSource, profile: Params): ExtendedLayer {
            // Unlike the other create methods, this one uses the default scale unconditionally and
            // passes true as the final extraction flag.
            return ExtendedLayer(0, Extractor.extract(data, profile, Scales.defaultScale(), ExtendedMode.standard, true))
        }

        /**
         * Builds an rtp URI with the wildcard host and the given port; the port is not
         * range-checked here.
         */
        @JvmStatic
        @JvmName("createRtpDataSource")
        fun createRtpDataSource(port: Int): RtpDataSource {
            val uri = Uri.parse("rtp://0.0.0.0:$port")
            return RtpDataSource(uri)
        }

        /**
         * Maps 0, 1 and 2 to names; any other value throws IllegalArgumentException with no
         * message.
         */
        @JvmStatic
        @JvmName("granularityName")
        fun granularityName(accuracy: Int): String {
            return when (accuracy) {
                0 -> "GRANULARITY_PERMISSION_LEVEL"
                1 -> "GRANULARITY_COARSE"
                2 -> "GRANULARITY_FINE"
                else -> { throw IllegalArgumentException()}
            }
        }
    }
}
