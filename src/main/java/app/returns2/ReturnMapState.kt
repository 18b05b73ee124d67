package app.returns2

/** The relay point map's view as ReturnMapItem holds it: the location picker (LocationPickerItem's contract). */
typealias ReturnMapState = LocationView
