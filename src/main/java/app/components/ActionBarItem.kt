package app.components

/** The action bar of a page's view under the name the saved payment cards page takes it by: the kit's [ActionBarVC]. */
typealias ActionBarItem = ActionBarVC
