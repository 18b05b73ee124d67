package app.ui.product

import app.pager.CoroutineLauncher
import app.pager.ItemGroup

/*
 * The packaging step's selection as its rows change it (PackagingArticleSelection, PackagingOptionSelection): the
 * rows' selectedReferences is the step's one selection set (PackagingViewModel.optionCodes, a mutable set the step
 * reads when validated); an option row's tap toggles its reference in it, an article's select all / deselect all sets
 * each of its options, as SerializerFactory's option tap does in another version's form (SerializerFactoryMovedKinds).
 */

/** The events the packaging rows post about their options. */
sealed class PackagingComponent {

    /** The option of [reference] is chosen if it was not, let go if it was (a tap on its checkbox). */
    class ToggleOption(val reference: String) : PackagingComponent()
}

/** The step's selection set the row was handed (mutable: the step's optionCodes). */
@Suppress("UNCHECKED_CAST")
private val Set<String>.selection: MutableSet<String> get() = this as MutableSet<String>

/** An option row's event: a toggle of its option takes its reference in or out of the selection, and its checkbox follows. */
fun PackagingOptionSelection.postStateEvent(event: PackagingComponent) {
    when (event) {
        is PackagingComponent.ToggleOption -> {
            val selection = selectedReferences.selection
            if (selection.contains(event.reference)) {
                selection.remove(event.reference)
                if (event.reference == option.reference) optionItem.isChecked = false
            } else {
                selection.add(event.reference)
                if (event.reference == option.reference) optionItem.isChecked = true
            }
        }
    }
}

/** The rows of a group, as the packaging article builds its option rows (setting them shows them). */
var ItemGroup.items: List<CoroutineLauncher<*>>
    get() = value
    set(rows) {
        value = rows
    }

/**
 * Chooses ([selected] true) or lets go the option of [reference] (the article's select all / deselect all), then
 * builds the article's rows again so that their checkboxes and the all-button follow the selection.
 */
fun PackagingArticleSelection.updateSelection(reference: String, selected: Boolean) {
    val selection = selectedReferences.selection
    if (selected) selection.add(reference) else selection.remove(reference)
    buildOptionItems()
}
