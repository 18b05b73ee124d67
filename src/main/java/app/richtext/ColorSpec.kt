package app.richtext

/** A colour given either as a hex string ([ColorHex]) or as a colour resource ([ColorResSpec]). */
interface ColorSpec
