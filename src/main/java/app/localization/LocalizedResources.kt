/*
 * Resources wrapper that serves translations held in PhraseContextWrapper.translations, keyed by
 * the resource entry name, and falls back to the base resources when no entry is found. Strings,
 * plurals and arrays each use their own map. Text results pass through toSpanned, and the String
 * variants convert that text back with toString, so format arguments are applied to the translated
 * text.
 */
package app.localization

import android.content.res.Resources
import android.icu.text.PluralRules
import android.os.Build
import app.phrase.ota.PhraseContextWrapper
import app.phrase.ota.toSpanned
import o.N_2

/**
 * Wrapper for [Resources] that will take translations into account.
 */
class LocalizedResources(baseResources: Resources) : N_2(baseResources) {

    override fun getString(id: Int): String = getText(id).toString()

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        getString(id).format(*formatArgs)

    override fun getText(id: Int): CharSequence =
        getLocalizedString(id)?.toSpanned() ?: super.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence =
        getLocalizedString(id)?.toSpanned() ?: super.getText(id, def)

    /**
     * Returns null when translations are not loaded, the key is absent, or getResourceEntryName
     * throws for an unknown id; runCatching turns that exception into null so the caller falls
     * back.
     */
    private fun getLocalizedString(resId: Int): String? {
        return runCatching {
            val entryName = getResourceEntryName(resId)
            PhraseContextWrapper.translations?.data?.strings?.get(entryName)
        }.getOrNull()
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        // PluralRules in android.icu needs API 24 (N), so older devices always get the base plural
        // resources.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return super.getQuantityText(id, quantity)
        }
        // Picks the plural category under the translation's locale, for example quantity 1 in
        // English gives "one", which then selects the string inside the entry's map.
        val pluralTag = PhraseContextWrapper.translations?.let {
            PluralRules.forLocale(it.locale)
        }?.select(quantity.toDouble())
        val pluralString = pluralTag?.let {
            runCatching {
                val entryName = getResourceEntryName(id)
                PhraseContextWrapper.translations?.data?.plurals?.get(entryName)?.get(it)
            }.getOrNull()
        }
        return pluralString?.toSpanned() ?: super.getQuantityText(id, quantity)
    }

    override fun getQuantityString(id: Int, quantity: Int): String = getQuantityText(id, quantity).toString()

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        getQuantityString(id, quantity).format(*formatArgs)

    override fun getStringArray(id: Int): Array<String> = getLocalizedArray(id)?.toTypedArray() ?: super.getStringArray(id)

    override fun getTextArray(id: Int): Array<CharSequence?> =
        getLocalizedArray(id)?.map<String, CharSequence?> { it.toSpanned() }?.toTypedArray() ?: super.getTextArray(id)

    private fun getLocalizedArray(id: Int): List<String>? {
        return runCatching {
            val entryName = getResourceEntryName(id)
            PhraseContextWrapper.translations?.data?.arrays?.get(entryName)
        }.getOrNull()
    }
}
