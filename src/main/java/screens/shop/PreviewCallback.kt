/*
 * Handles a click value by kind. Kind 0 casts it to a Variant and adds it to the owner's cart
 * service. Any other kind casts it to a Color and applies its RGB parts to the fabric section
 * image, so a value of the wrong type throws ClassCastException.
 */
package screens.shop

import app.customisation.PreviewColor
import app.deeplink.AppLogger
import com.misavo.models.shop.Color
import com.misavo.models.shop.Variant

class PreviewCallback(
  val owner: CustomizeProductVM,
  val kind: Int,

) : Function1<Any?, Unit> {

  override fun invoke(click: Any?) {
    when (kind) {
      0 -> owner.cartService.addVariant(click as Variant)
      else-> {
        AppLogger.log("------ preview?.setColor($click)")
        (click as Color).let {
          owner.fabricSection?.image.setColor(PreviewColor.RgbColor(it.red, it.green, it.blue))
        }
      }
    }

  }



}
