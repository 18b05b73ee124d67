package app.richtext

/** A length given in dp ([DimenDpSpec]) or as a dimension resource ([DimenResSpec]). */
interface DimenSpec
