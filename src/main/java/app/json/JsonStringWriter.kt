/*
 * Writes JSON text into a Buffer as UTF-8: raw strings, longs in decimal, single chars, and quoted
 * strings whose characters are escaped using the JsonEscapes table.
 */
package app.json

import io.buffers.Buffer
import io.buffers.Utf8Util
import jsoncore.JsonEscapes
import jsoncore.JsonWriter

internal class JsonStringWriter(
    private val sink: Buffer
) : JsonWriter {
    override fun writeRaw(text: String) {
        Utf8Util.writeString(sink, text, 0, text.length)
    }

    override fun writeLong(obj: Long) {
        writeRaw(obj.toString())
    }

    override fun writeChar(char: Char) {
        Utf8Util.writeChar(sink, char.code)
    }

    override fun writeQuotedString(text: String) {
        writeChar('"')
        var lastIndex = 0
        // Unescaped runs are copied as whole slices. For a, x, b where only x has a table entry,
        // it writes a, then x's replacement, then b from lastIndex.
        text.forEachIndexed { index, char ->
            if (char.code < JsonEscapes.replacements.size &&
                JsonEscapes.replacements[char.code] != null
            ) {
                Utf8Util.writeString(sink, text, lastIndex, index)
                val replacement = JsonEscapes.replacements[char.code]!!
                Utf8Util.writeString(sink, replacement, 0, replacement.length)
                lastIndex = index + 1
            }
        }
        Utf8Util.writeString(sink, text, lastIndex, text.length)
        writeChar('"')
    }
}
