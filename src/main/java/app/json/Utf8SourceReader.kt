/*
 * Adapts a BufferedSource of UTF-8 bytes to a char Reader, decoding one code point at a time. Code
 * points above U+FFFF are split into UTF-16 surrogate pairs. A low surrogate that does not fit in
 * the caller's array is kept in pendingLowSurrogate and written first on the next read.
 */
package app.json

import io.buffers.Buffer
import io.buffers.BufferedSource
import io.buffers.Utf8Util
import jsoncore.Reader

internal class Utf8SourceReader(
    private val source: BufferedSource
) : Reader {
    private var pendingLowSurrogate: Char? = null

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        var count = 0
        pendingLowSurrogate?.let {
            cbuf[off] = it
            pendingLowSurrogate = null
            count++
        }
        while (count < len && !source.exhausted()) {
            val codePoint = if (source is Buffer) {
                Utf8Util.readCodePoint(source)
            } else {
                // make sure the whole UTF-8 sequence is buffered before decoding it
                source.require(1)
                val firstByte = source.buffer.getByte(0).toInt()
                when {
                    // Lead bytes 110xxxxx, 1110xxxx and 11110xxx start 2-, 3- and 4-byte
                    // sequences; any other byte needs only the one already required.
                    firstByte and 0xe0 == 0xc0 -> source.require(2)
                    firstByte and 0xf0 == 0xe0 -> source.require(3)
                    firstByte and 0xf8 == 0xf0 -> source.require(4)
                }
                Utf8Util.readCodePoint(source.buffer)
            }
            if (codePoint <= Char.MAX_VALUE.code) {
                cbuf[off + count++] = codePoint.toChar()
            } else {
                // For U+1F600, (0x1F600 ushr 10) + 0xD7C0 = 0xD83D and 0x200 + 0xDC00 = 0xDE00.
                val highSurrogate = (codePoint ushr 10) + 0xd7c0
                val lowSurrogate = (codePoint and 0x3ff) + 0xdc00
                cbuf[off + count++] = highSurrogate.toChar()
                if (count < len) {
                    cbuf[off + count++] = lowSurrogate.toChar()
                } else {
                    // utf16 string can't fit into buffer
                    pendingLowSurrogate = lowSurrogate.toChar()
                }
            }
        }
        // -1 means end of stream: no char was written, not even a pending surrogate.
        return if (count > 0) count else -1
    }
}
