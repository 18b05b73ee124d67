package shop

import com.misavo.models.shop.Tracking

/** A cart or catalogue line that carries the analytics tracking data of its product. */
interface ButtonsSpec {
    val tracking: Tracking?
}
