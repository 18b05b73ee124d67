package toolbar

/** An entry of a screen's toolbar: its title and what a tap on it does. */
data class ToolbarItem(val title: String, val action: () -> Unit)
