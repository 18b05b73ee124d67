package app.richtext

public class SpannedBuilder {
  public val spans: ArrayList<SpannedText> = ArrayList()

  /**
   * Each scope keeps its own format; nested calls copy it, so styles stack inward and never leak
   * into sibling blocks.
   */
  public inner class SpanScope(private val format: SpannedText.Format) {

    public fun addText(text: String) {
      spans.add(SpannedText(text, format))
    }

    public fun color(color: ColorSpec, block: SpanScope.() -> Unit) {
      val newFormat = format.copy(color = color)
      SpanScope(newFormat).block()
    }

    // A nested font replaces any outer typeface, since Format holds only one.
    public fun font(font: ClientUrl, block: SpanScope.() -> Unit) {
      val newFormat = format.copy(typeface = SpannedText.FontStyle.WithFont(font))
      SpanScope(newFormat).block()
    }

    public fun scale(scale: Float, block: SpanScope.() -> Unit) {
      val newFormat = format.copy(scale = scale)
      SpanScope(newFormat).block()
    }

    public fun bold(block: SpanScope.() -> Unit) {
      val newFormat = format.copy(typeface = SpannedText.FontStyle.Bold)
      SpanScope(newFormat).block()
    }

    /** [addText] under the name the merged callbacks build their texts by. */
    public fun append(text: String): Unit = addText(text)

    /** The texts of [block] run [onTap] when tapped (a tappable marker in a text). */
    public fun clickable(onTap: () -> Unit, block: SpanScope.() -> Unit) {
      SpanScope(format.copy(onTap = onTap)).block()
    }
  }
}
