package serializers

/** What a tap on a map marker runs (MapModel.Marker.onClick; the relay point maps pass a lambda). */
typealias ClickAction = () -> Unit
