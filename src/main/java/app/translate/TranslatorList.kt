package app.translate

import nf.Z_2

/**
 * Holds a list of Z_2 translators as one value.
 */
class TranslatorList(val translators: List<Z_2>)
