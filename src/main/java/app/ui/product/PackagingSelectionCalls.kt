package app.ui.product

import app.pager.CoroutineLauncher
import app.pager.ItemGroup

/*
 * The packaging step's selection as its rows change it (PackagingArticleSelection, PackagingOptionSelection): each
 * option row's checkbox holds whether its option is chosen; a tap on it posts ToggleOption, an article's select all /
 * deselect all sets each of its options; the step reads the chosen references from its rows ([selectedOptions]).
 */

/** The events the packaging rows post about their options. */
sealed class PackagingComponent {

    /** The option of [reference] is chosen if it was not, let go if it was (a tap on its checkbox). */
    class ToggleOption(val reference: String) : PackagingComponent()
}

/** An option row's event: a toggle of its own option flips its checkbox. */
fun PackagingOptionSelection.postStateEvent(event: PackagingComponent) {
    when (event) {
        is PackagingComponent.ToggleOption ->
            if (event.reference == option.reference) optionItem.isChecked = !optionItem.isChecked
    }
}

/** Whether this option row's option is chosen (its checkbox). */
val PackagingOptionSelection.isSelected: Boolean get() = optionItem.isChecked

/** The rows of a group, as the packaging article builds its option rows (setting them shows them). */
var ItemGroup.items: List<CoroutineLauncher<*>>
    get() = value
    set(rows) {
        value = rows
    }

/** Chooses ([selected] true) or lets go the article's option of [reference] (its select all / deselect all). */
fun PackagingArticleSelection.updateSelection(reference: String, selected: Boolean) {
    optionsBuilder.items.filterIsInstance<PackagingOptionSelection>()
        .filter { it.option.reference == reference }
        .forEach { it.optionItem.isChecked = selected }
}

/** The references of the article's options chosen now, in the article's order. */
val PackagingArticleSelection.selectedOptions: List<String>
    get() = optionsBuilder.items.filterIsInstance<PackagingOptionSelection>()
        .filter { it.isSelected }
        .map { it.option.reference }
