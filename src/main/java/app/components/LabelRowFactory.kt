package app.components

import app.contact.LabelItemDelegate

/** A list row showing one label: the label row LabelItemDelegate, under the name UiFactory gives it. */
class LabelRowFactory(label: String) : LabelItemDelegate(label)
