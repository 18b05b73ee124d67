package app.bridge

import android.content.Context
import android.database.Cursor
import android.os.SystemClock
import android.util.AttributeSet
import appcore.Preconditions
import arrays.ArraysKt
import casing.Chars
import classloading.ClassLoadingAnchor
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.C5_2
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.V4_2
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.firebase.perf.config.RemoteConfigManager
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import construction.ObjectConstructor
import extractor.DiscardingTrackOutput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import inject.Provider
import metrics.Measurable
import names.SearchBox
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import pattern.Composite
import pattern.Empty
import pattern.Group
import pattern.Leaf
import pattern.Node
import pattern.SymbolSpec
import pattern.Wrapper
import privileged.LoadClassAction
import schema.TableInfo
import source.SourceConfig
import sqlite.SupportDatabase
import text.AuthenticationBusinessImpl
import timing.Clock
import java.io.IOException
import java.security.AccessController

/**
 * Small shared helpers and callbacks. [kind] selects what [read] returns.
 */
class SharedHelpers : HeartBeatConsumer, Provider<Any>, Measurable<Any>, Clock, ExtractorOutput, ObjectConstructor<Any> {
    /**
     * Fixed per instance: the modulus constructor sets 7, the SourceConfig constructor sets 10,
     * and the remaining constructor uses the value passed in; only read() consults it.
     */
    @JvmField val kind: Int

    constructor(modulus: Int) {
        kind = 7
        // Builds a table of reduction values for the powers below the modulus; the table is not kept.
        val cache = HashMap<Int, Int>()
        val limit = modulus - 2
        val bitLength = 32 - Integer.numberOfLeadingZeros(limit)
        val negated = -modulus
        // Four Newton steps of x = (2 - n*x)*x, starting from n itself, double the correct low
        // bits from 3 up to 48. The result is the inverse of -modulus modulo 2^32, which exists
        // only for an odd modulus.
        var inverse = (2 - negated * negated) * negated
        inverse = (2 - negated * inverse) * inverse
        inverse = (2 - negated * inverse) * inverse
        inverse = (2 - negated * inverse) * inverse
        // For each bit below the top one, the loop reduces the power 2^(bit-1) and, where that bit
        // of limit is set, the bits of limit beneath it; values under 64 are skipped. With modulus
        // 101, limit 99 (binary 1100011) gives bitLength 7, powers 1 to 32 and low parts 3 and 35,
        // so nothing is stored.
        for (bit in 1 until bitLength) {
            val power = 1 shl (bit - 1)
            if (power >= 64 && !cache.containsKey(power)) {
                cache[power] = montgomeryMultiply(modulus, inverse, power)
            }
            var mask = 1 shl bit
            if ((limit and mask) != 0) {
                mask--
                val low = mask and limit
                if (low >= 64 && !cache.containsKey(low)) {
                    cache[low] = montgomeryMultiply(modulus, inverse, low)
                }
            }
        }
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    constructor(config: SourceConfig) {
        kind = 10
    }

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * Every track id gets a new DiscardingTrackOutput, so all sample data written to it is
     * dropped; endTracks and seekMap below also do nothing.
     */
    override fun track(id: Int, type: Int): TrackOutput = DiscardingTrackOutput()

    /**
     * Each call returns a fresh, empty, insertion-ordered map.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()

    override fun get(): Any {
        val instance = RemoteConfigManager.getInstance()
        Preconditions.checkNotNull(instance)
        return instance
    }

    override fun endTracks() {}

    override fun seekMap(map: SeekMap) {}

    /**
     * Kinds 11 to 20 each map to one getter. Kind 21 and any other value, including 7 and 10 from
     * the other constructors, fall to the final branch.
     */
    override fun read(): Any = when (kind) {
        11 -> (c6_2.b.a.a as d6_2).e0()
        12 -> V4_2.b.get().c0()
        13 -> V4_2.b.get().k0().toInt()
        14 -> V4_2.b.get().L()
        15 -> V4_2.b.get().u0().toInt()
        16 -> H5_2.b.get().g0()
        17 -> V4_2.b.get().j0().toInt()
        18 -> V4_2.b.get().h()
        19 -> V4_2.b.get().U().toInt()
        20 -> K5_2.b.get().b()
        else -> (B5_2.b.a.a as C5_2).d0()
    }

    companion object {
        /**
         * One shared instance for each kind that read() distinguishes; KIND_21 takes the else
         * branch.
         */
        @JvmField val KIND_11 = SharedHelpers(11, 0.toByte())
        @JvmField val KIND_12 = SharedHelpers(12, 0.toByte())
        @JvmField val KIND_13 = SharedHelpers(13, 0.toByte())
        @JvmField val KIND_14 = SharedHelpers(14, 0.toByte())
        @JvmField val KIND_15 = SharedHelpers(15, 0.toByte())
        @JvmField val KIND_16 = SharedHelpers(16, 0.toByte())
        @JvmField val KIND_17 = SharedHelpers(17, 0.toByte())
        @JvmField val KIND_18 = SharedHelpers(18, 0.toByte())
        @JvmField val KIND_19 = SharedHelpers(19, 0.toByte())
        @JvmField val KIND_20 = SharedHelpers(20, 0.toByte())
        @JvmField val KIND_21 = SharedHelpers(21, 0.toByte())

        /**
         * Throws the error for a null @NotNull argument; [kind] identifies the parameter and method.
         */
        @JvmStatic
        fun createExceptionMessage(kind: Int) {
            // Example: kind 5 formats parameter 'subtype' of method assertSubtype. Kinds 0 and 3
            // fall through to 'a', and 3 pairs it with assertEqualTypeConstructors. The method
            // never returns normally.
            val args = arrayOfNulls<Any>(3)
            args[0] = when (kind) {
                1, 4 -> "b"
                2, 7 -> "typeCheckingProcedure"
                5, 10 -> "subtype"
                6, 11 -> "supertype"
                8 -> "type"
                9 -> "typeProjection"
                else -> "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            args[2] = when (kind) {
                3, 4 -> "assertEqualTypeConstructors"
                5, 6, 7 -> "assertSubtype"
                8, 9 -> "capture"
                10, 11 -> "noCorrespondingSupertype"
                else -> "assertEqualTypes"
            }
            throw IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args))
        }

        @JvmStatic
        fun forwardLog(sdkKind: Int, payload: HashMap<*, *>?, tag: String?, level: Int, message: String?) {
            // Passes every argument through unchanged; nulls are not filtered here.
            ArraysKt.store(sdkKind, payload, tag, level, message)
        }

        @JvmStatic
        fun loadClassSafely(name: String?): Class<*>? {
            return try {
                // Uses the loader that defined ClassLoadingAnchor; Java reports null when that
                // class comes from the bootstrap loader.
                val callerLoader = ClassLoadingAnchor::class.java.classLoader
                // Without a class loader the lookup runs as a privileged action.
                if (callerLoader != null) callerLoader.loadClass(name)
                else AccessController.doPrivileged(LoadClassAction(name)) as Class<*>?
            } catch (e: ClassNotFoundException) {
                // Only a missing class maps to null; other exceptions from loading or from the
                // privileged call propagate.
                null
            }
        }

        /**
         * Checks only the parser's current event and never advances it, so the caller must
         * position the parser first; the tag name comparison is case-sensitive.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isStartTag(parser: XmlPullParser, tag: String) =
            parser.eventType == XmlPullParser.START_TAG && parser.name == tag

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndTag(parser: XmlPullParser, tag: String) =
            parser.eventType == XmlPullParser.END_TAG && parser.name == tag

        /**
         * Matches the attribute name with exact case and no namespace check, and returns the first
         * match or null when none exists.
         */
        @JvmStatic fun getAttributeValue(parser: XmlPullParser, name: String): String? {
            val count = parser.attributeCount
            var i = 0
            while (i < count) {
                if (parser.getAttributeName(i) == name) return parser.getAttributeValue(i)
                i++
            }
            return null
        }

        /**
         * Resolves each styleable attribute that holds a resource id to its text; others stay null.
         */
        @JvmStatic fun getTextArray(context: Context, attrs: AttributeSet?, values: IntArray): Array<CharSequence?> {
            val texts = kotlin.arrayOfNulls<CharSequence?>(values.size)
            var i = 0
            while (i < values.size) { texts[i] = null; i++ }
            val a = context.obtainStyledAttributes(attrs, values)
            i = 0
            while (i < values.size) {
                // getResourceId yields 0 both when the attribute is absent and when it is not a
                // resource reference, so such slots keep null.
                val id = a.getResourceId(i, 0)
                if (id != 0) texts[i] = context.resources.getText(id)
                i++
            }
            // The styled attributes must be recycled only after every index has been read, and
            // they must not be used afterwards.
            a.recycle()
            return texts
        }

        /**
         * lo is tested first, so when lo exceeds hi a value below lo still returns lo; for
         * example, clampInt(15, 0, 10) gives 10.
         */
        @JvmStatic
        fun clampInt(value: Int, lo: Int, hi: Int) = if (value < lo) lo else if (value > hi) hi else value

        /**
         * A NaN value fails both comparisons and comes back unchanged.
         */
        @JvmStatic
        fun clampFloat(value: Float, lo: Float, hi: Float) = if (value < lo) lo else if (value > hi) hi else value

        /**
         * Computes 2^-[bits] modulo [modulus] by repeated Montgomery reduction;
         * [inverse] is the negated inverse of [modulus] modulo 2^32.
         */
        @JvmStatic
        fun montgomeryMultiply(modulus: Int, inverse: Int, bits: Int): Int {
            var res = 1
            var remaining = bits
            while (remaining >= 32) {
                // Each step adds modulus times (inverse*res mod 2^32), which makes the sum
                // divisible by 2^32 because inverse*modulus is -1 there, and then shifts; the
                // result is congruent to res*2^-32 mod modulus. For a positive Int modulus, the
                // Long product stays below 2^63.
                res = (((0xFFFFFFFFL and (inverse * res).toLong()) * modulus + res) ushr 32).toInt()
                remaining -= 32
            }
            if (remaining > 0) {
                // -1 ushr -remaining keeps the low 'remaining' bits, because Int shifts use only
                // the low five bits of the count. For example, bits = 70 runs two full steps and
                // then one step with remaining = 6.
                return (((0xFFFFFFFFL and ((inverse * res) and (-1 ushr -remaining)).toLong()) * modulus + res) ushr remaining).toInt()
            }
            return res
        }

        @JvmStatic
        fun collectLeafTypes(acc: MutableList<Any?>, node: Node) {
            // Leaf types are appended in depth-first, left-to-right order. A Composite contributes
            // its first node before its groups, and node types not listed add nothing.
            when (node) {
                is Leaf -> acc.add(node.type)
                is Group -> for (sub in node.children) collectLeafTypes(acc, sub)
                is Empty -> return
                is Wrapper -> collectLeafTypes(acc, node.inner)
                is Composite -> {
                    collectLeafTypes(acc, node.first)
                    for (sub in node.groups) collectLeafTypes(acc, sub)
                }
                is SymbolSpec -> collectLeafTypes(acc, node.group)
            }
        }

        @JvmStatic
        fun derivePropertyName(
            spec: SearchBox,
            prefix: String,
            termKey: String?,
            flags: Int
        ): SearchBox? {
            // Bit 4 of flags asks for a decapitalized name; bit 8 discards termKey even when one
            // is given.
            val wantSoft = (flags and 4) != 0
            val key = if ((flags and 8) != 0) null else termKey
            if (spec.isSpecial) return null
            val raw = spec.identifier
            if (!raw.startsWith(prefix, ignoreCase = false)) return null
            if (raw.length == prefix.length) return null
            val next = raw[prefix.length]
            // A lowercase letter right after the prefix means the prefix only starts a longer
            // word, as with 'isolate' for prefix 'is', so no name is derived.
            if (next in 'a'..'z') return null

            if (key != null) {
                // With a key, the stripped remainder is appended to the builder made from that
                // key, and the result is returned without the validity check below.
                val sb = AuthenticationBusinessImpl.newBuilder(key)
                sb.append(raw.removePrefix(prefix))
                return SearchBox.identifier(sb.toString())
            }
            // Without the soft flag, the original spec is returned as it is.
            if (!wantSoft) return spec
            var tail = raw.removePrefix(prefix)
            if (tail.isNotEmpty() && Chars.isUpperCaseAt(0, tail)) {
                // A single leading capital is lowered: prefix 'get' turns 'getName' into 'name'
                // and 'getX' into 'x'.
                if (tail.length == 1 || !Chars.isUpperCaseAt(1, tail)) {
                    if (tail.isNotEmpty() && tail[0] in 'A'..'Z') {
                        tail = tail[0].lowercaseChar() + tail.substring(1)
                    }
                } else {
                    // Leading uppercase run (e.g. "HREFName") -> lowercase all but its last letter
                    val idx = tail.indices.firstOrNull { !Chars.isUpperCaseAt(it, tail) }
                    // Example: 'URLPath' finds idx 4 at 'a', lowercases 'URL' to 'url' and keeps
                    // 'Path', giving 'urlPath'; an all-capital tail such as 'URL' becomes 'url'.
                    tail = if (idx != null) Chars.toLowerCaseAscii(tail.substring(0, idx - 1)) + tail.substring(idx - 1)
                           else Chars.toLowerCaseAscii(tail)
                }
            }
            // A result that is not a valid identifier yields null.
            return if (SearchBox.isValidIdentifier(tail)) SearchBox.identifier(tail) else null
        }

        @JvmStatic
        fun logJsonError(e: JSONException, sb: StringBuilder, tag: String?) {
            // The caller's builder is mutated: the exception text is appended to whatever it
            // already holds, and the whole content is logged with level 6.
            sb.append(e.toString())
            OTLogger.c(tag, 6, sb.toString())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexInfo(db: SupportDatabase, name: String, unique: Boolean): TableInfo.Index? {
            // index_xinfo lists both key columns and auxiliary ones. SQLite reports cid -1 for the
            // rowid and -2 for expressions, and the loop below skips those rows.
            val cursor = db.query("PRAGMA index_xinfo(`$name`)")
            // use closes the cursor on every exit, including the early null return.
            cursor.use {
                val seqnoCol = cursor.getColumnIndex("seqno")
                val cidCol = cursor.getColumnIndex("cid")
                val nameCol = cursor.getColumnIndex("name")
                val descCol = cursor.getColumnIndex("desc")
                if (seqnoCol == -1 || cidCol == -1 || nameCol == -1 || descCol == -1) return null

                // Keying by seqno returns the columns and their ASC or DESC orders in index
                // position order, whatever order the rows arrive in.
                val colMap = sortedMapOf<Int, String>()
                val orderMap = sortedMapOf<Int, String>()
                while (cursor.moveToNext()) {
                    if (cursor.getInt(cidCol) < 0) continue
                    val seq = cursor.getInt(seqnoCol)
                    val columnName = cursor.getString(nameCol)
                    val order = if (cursor.getInt(descCol) > 0) "DESC" else "ASC"
                    colMap[seq] = columnName
                    orderMap[seq] = order
                }
                return TableInfo.Index(
                    name,
                    unique,
                    colMap.values.toList(),
                    orderMap.values.toList()
                )
            }
        }

        @JvmStatic
        fun readForeignKeyColumns(c: Cursor): List<TableInfo.ForeignKey> {
            // Column indices are not checked for -1 here, and the cursor is read from its current
            // position to the end; closing it is left to the caller.
            val idCol = c.getColumnIndex("id")
            val seqCol = c.getColumnIndex("seq")
            val fromCol = c.getColumnIndex("from")
            val toCol = c.getColumnIndex("to")
            val list = buildList<TableInfo.ForeignKey> {
                while (c.moveToNext()) {
                    val id = c.getInt(idCol)
                    val seq = c.getInt(seqCol)
                    val from = c.getString(fromCol)
                    val to = c.getString(toCol)
                    add(TableInfo.ForeignKey(id, seq, from, to))
                }
            }
            // sorted() uses the natural order of TableInfo.ForeignKey, so that type's comparison
            // decides the order of the returned list.
            return list.sorted()
        }

        @JvmField var cachedInstance: SharedHelpers? = null
    }
}
