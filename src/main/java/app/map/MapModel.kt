/*
 * Defines the map model a page drives: setting markers and overlay points and reading markers
 * back, plus the value types they carry. All three marker kinds share the sealed Marker base,
 * whose getters return constructor values unless a subclass overrides them. Polygon, Polyline and
 * FallbackMarker carry no data, so all instances of each are equal.
 */
package app.map

import app.pager.WebViewController
import app.richtext.DrawableSpec
import serializers.ClickAction

interface MapModel : WebViewController
{
    // Subclasses here pass either all the constructor values or none; with none, every getter
    // returns null and isHidden returns false.
    sealed class Marker(
        private val id: String? = null,
        private val position: Pair<Double, Double>? = null,
        private val onClick: ClickAction? = null,
        private val iconSelector: ((isSelected: Boolean) -> String)? = null
    ) {
        open fun getId(): String? = id
        open fun getPosition(): Pair<Double, Double>? = position
        open fun getOnClick(): ClickAction? = onClick
        open fun getIconSelector(): ((isSelected: Boolean) -> String)? = iconSelector
        open fun isHidden(): Boolean = false
    }

    // The selector gets the selected icon first, which matches NormalIconSelector's parameter
    // order.
    class IconMarker(
        id: String?,
        icon: DrawableSpec,
        iconSelected: DrawableSpec,
        position: Pair<Double, Double>,
        clickAction: ClickAction?
    ) : Marker(id, position, clickAction, NormalIconSelector(iconSelected, icon)) {
        /**
         * Its own copies of the arguments back the overridden getters, equals, hashCode and
         * toString.
         */
        private val markerId = id
        private val normalIcon = icon
        private val selectedIcon = iconSelected
        private val markerPosition = position
        private val clickHandler = clickAction

        override fun getId() = markerId
        override fun getPosition() = markerPosition
        override fun getOnClick() = clickHandler
        override fun isHidden() = false

        /**
         * The icon selector takes no part in this; two markers with the same id, icons, position
         * and click handler are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IconMarker) return false
            return markerId == other.markerId && normalIcon == other.normalIcon && selectedIcon == other.selectedIcon &&
                markerPosition == other.markerPosition && clickHandler == other.clickHandler
        }

        override fun hashCode(): Int {
            // Each step adds the next hash and then multiplies by 31, wrapping on Int overflow.
            // Example: a null id, icon hashes 1 and 2, position hash 0 and no handler give 31,
            // 1023, 31713, then 983103.
            var result = (markerId?.hashCode() ?: 0) * 31
            result = (normalIcon.hashCode() + result) * 31
            result = (selectedIcon.hashCode() + result) * 31
            result = (markerPosition.hashCode() + result) * 31
            return (result + (clickHandler?.hashCode() ?: 0)) * 31
        }

        override fun toString(): String {
            return "IconMarker(id=" + markerId + ", normalIcon=" + normalIcon + ", selectedIcon=" + selectedIcon +
                ", position=" + markerPosition + ", onMarkerClick=" + clickHandler + ", hidden=false)"
        }
    }

    // It leaves getIconSelector to the base, which returns null here.
    class FallbackMarker : Marker() {
        override fun isHidden(): Boolean = false
        override fun getId(): String? = null
        override fun getOnClick(): ClickAction? = null
        override fun getPosition(): Pair<Double, Double>? = null

        /**
         * Every FallbackMarker equals every other, and all of them hash to 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is FallbackMarker
        }

        override fun hashCode(): Int = 0

        override fun toString(): String {
            return "ColorizedIconMarker(id=null, icon=null, normalColor=null, selectedColor=null, position=null, onMarkerClick=null, hidden=false)"
        }
    }

    // There is no equals override, so two instances are equal only when they are the same object.
    class EmptyMarker : Marker() {
        override fun getId(): String? = null
        override fun getPosition(): Pair<Double, Double>? = null
        override fun getOnClick(): ClickAction? = null
        override fun getIconSelector(): ((Boolean) -> String)? = null
        override fun isHidden(): Boolean = false
    }

    // Map overlay types
    abstract class OverlayType
    object NoneOverlayType : OverlayType()
    // Unlike NoneOverlayType, these are classes without equals, so each instance is distinct.
    class PointOverlayType : OverlayType()
    class ShapeOverlayType : OverlayType()

    // Geometric shapes
    data class Bounds(
        val northeast: Pair<Double, Double>,
        val southwest: Pair<Double, Double>
    ) {
        /**
         * Equality and hashCode still come from the data class, over both corner pairs.
         */
        override fun toString(): String {
            return "LatLngBounds(northeast=" + northeast + ", southwest=" + southwest + ")"
        }
    }

    class Polygon {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Polygon
        }

        override fun hashCode(): Int = 0

        override fun toString(): String {
            return "Polygon(points=null, fillColor=null, strokeColor=null, id=null, lineWidth=null, holes=null, hidden=false)"
        }
    }

    class Polyline {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Polyline
        }

        override fun hashCode(): Int = 0

        override fun toString(): String {
            return "Polyline(points=null, color=null, id=null, lineWidth=null, hidden=false)"
        }
    }

    fun setOverlayPoints(point: List<Pair<Double, Double>>)

    // Callers going through the List overload hand implementations a fresh ArrayList, so changes
    // to it leave the caller's list alone.
    fun setMarkers(markers: ArrayList<Marker>)

    fun getMarkers(): List<Marker>

    /** The markers of a list that is no ArrayList. */
    fun setMarkers(markers: List<Marker>) = setMarkers(ArrayList(markers))
}

/** The positions of markers, those with no position left out. */
fun MapModel.setOverlayPoints(points: List<Pair<Double, Double>?>) = setOverlayPoints(points.filterNotNull())
