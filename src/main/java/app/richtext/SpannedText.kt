/*
 * Describes one run of text and its styling; builder scopes derive nested Format values by
 * copying, so inner settings override outer ones.
 */
package app.richtext

public data class SpannedText(
  val text: String,
  val format: Format,
  val startIcon: Any? = null,
) {
  override fun toString(): String = "SKSpan(text=$text, format=$format, startIcon=$startIcon)"

  public data class Format(
    val typeface: FontStyle? = null,
    val color: ColorSpec? = null,
    val scale: Float? = null,
    val underline: Boolean = false,
    val striked: Boolean = false,
    val onTap: (() -> Unit)? = null,
  )
  {
    /** A plain run that runs [onClick] when tapped (ProductDetailsSection's partner link). */
    constructor(onClick: () -> Unit) : this(onTap = onClick)
  }

  /**
   * Format holds a single typeface, so bold inside a custom font replaces that font.
   */
  public sealed class FontStyle {
    public data class WithFont(val font: ClientUrl): FontStyle()
    public object Bold : FontStyle()
  }
}
