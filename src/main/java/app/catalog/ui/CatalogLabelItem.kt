package app.catalog.ui

import app.contact.LabelItemDelegate

/** A catalog list row showing one label: the label row LabelItemDelegate, under the name UiFactory gives it. */
class CatalogLabelItem(label: String) : LabelItemDelegate(label)
