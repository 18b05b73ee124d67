package app.richtext

/**
 * [buildSpannedString] with its content written by a callback object (the merged callbacks hand
 * the scope to their branch as the argument): [block] receives the outermost scope and appends
 * the text's spans to it.
 */
fun buildRichText(block: (SpannedBuilder.SpanScope) -> Any?): ArrayList<SpannedText> =
    buildSpannedString { block(this) }
