/*
 * Picks the selected or normal icon by the flag and returns its string form prefixed with
 * "normal_".
 */
package app.map

import app.richtext.DrawableSpec

class NormalIconSelector(
    private val selectedIcon: DrawableSpec,
    private val normalIcon: DrawableSpec
) : (Boolean) -> String
{
    override fun invoke(isSelected: Boolean): String
    {
        return "normal_" + (if (isSelected) selectedIcon else normalIcon)
    }
}
