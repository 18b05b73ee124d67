package app.translation.cache

import android.content.Context
import app.phrase.ota.LocaleBundle
import app.ota.OtaConfig
import app.ota.TranslationLogger
import g0.b_2
import g0.c_2
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Runs one of two actions chosen by [kind]:
 * 0 loads the cached translations of a locale into the repository, blocking the caller,
 * any other value resolves the data store file for the given context.
 */
public class CacheWriteAction(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : () -> Any? {

    public override fun invoke(): Any? = when (kind) {
        0 -> {
            val repository = first as TranslationRepository
            val bundle = second as LocaleBundle
            // Blocks the calling thread until the read finishes, times out or fails; the read
            // itself runs on the IO dispatcher.
            runBlocking<Unit>(Dispatchers.IO) {
                TranslationLogger.debug("Reading cached Translations for: ${bundle.localeCode}")

                try {
                    val timeout = OtaConfig.timeoutMillis
                    // A negative timeout means reading without a time limit
                    if (timeout >= 0L) {
                        // Running past the limit throws TimeoutCancellationException before cached
                        // is assigned, so the old value stays; a zero limit fails at once.
                        withTimeout(timeout) {
                            repository.cached = Pair(bundle.identifier, TranslationRepository.readCache(repository, bundle))
                        }
                    } else {
                        repository.cached = Pair(bundle.identifier, TranslationRepository.readCache(repository, bundle))
                    }
                } catch (e: FileNotFoundException) {
                    TranslationLogger.error("Reading cached Translation failed: No cached file for \"${bundle.localeCode}\" present", null)
                    throw e
                } catch (e: Throwable) {
                    TranslationLogger.error("Reading cached Translation failed", e)
                    throw e
                }
            }
            Unit
        }
        else -> {
            val context = first as Context
            b_2.a(context, (second as c_2).a)
        }
    }
}
