/*
 * Runs the block at an unstyled root scope, returning the collected runs.
 */
package app.richtext

public inline fun buildSpannedString(block: SpannedBuilder.SpanScope.() -> Unit): ArrayList<SpannedText> {
  return SpannedBuilder().apply { SpanScope(SpannedText.Format()).block() }.spans
}
