package app.map

import app.richtext.DrawableSpec

class NormalIconSelector(
    private val normalIcon: DrawableSpec,
    private val selectedIcon: DrawableSpec
) : (Boolean) -> String
{
    override fun invoke(isSelected: Boolean): String
    {
        // The chosen icon's string form is returned with a normal_ prefix.
        return "normal_" + (if (isSelected) normalIcon else selectedIcon)
    }
}
