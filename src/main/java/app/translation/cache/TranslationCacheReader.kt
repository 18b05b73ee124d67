package app.translation.cache

import Xf.f_2
import app.phrase.ota.LocaleBundle
import com.phrase.android.sdk.repo.PhraseData
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Runs one of two actions chosen by [kind]:
 * 0 reads the cached [PhraseData] of a locale, any other value returns the peer certificates,
 * cleaned when a cleaner is present, as [X509Certificate]s.
 */
public class TranslationCacheReader(
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
    public val kind: Int,
) : () -> Any? {

    public override fun invoke(): Any? = when (kind) {
        0 -> {
            // The casts expect a File, a TranslationRepository and, on the fallback path, a
            // LocaleBundle; any other type throws ClassCastException.
            val file = first as File
            val exists = file.exists()
            val repository = second as TranslationRepository
            val data: PhraseData
            if (exists) {
                val parser = repository.parser
                val stream = FileInputStream(file)
                // Malformed JSON makes Gson throw rather than return partial data.
                val parsed: PhraseData = InputStreamReader(stream, Charsets.UTF_8).use {
                    parser.gson.fromJson(it, PhraseData::class.java)
                }
                data = parsed
            } else {
                // No file at the given path: read the locale's cache file with the other reader
                val reader = repository.reader
                val cacheFile = repository.cacheFile((third as LocaleBundle).cacheKey.value)
                data = reader.read(FileInputStream(cacheFile))
            }
            data
        }
        else -> {
            val cleaner = (first as f_2).b
            var chain = second as List<Certificate>
            if (cleaner != null) {
                val cleaned = cleaner.a(third as String, chain)
                // A null result keeps the original chain instead of replacing it.
                if (cleaned != null) {
                    chain = cleaned
                }
            }
            // Every entry must be an X509Certificate; any other Certificate type throws
            // ClassCastException.
            chain.map { it as X509Certificate }
        }
    }
}
