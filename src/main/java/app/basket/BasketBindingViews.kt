package app.basket

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.DetailPanelBinding
import app.ui.binding.InfoPanelBinding
import app.richtext.SpannedText
import app.richtext.setSpannedText
import app.ui.binding.ImageTextInfoBinding
import app.ui.binding.DetailPanelBinding2

// The basket rows name the views of their bindings after what they show; these are the binding's fields under those
// names (DetailPanelBinding's views in id order: the two boxes, the three buttons, the image; its numbered texts
// are the rows' numbered labels, the others its named texts in order).

internal val DetailPanelBinding.boxCustomization: View get() = contentLayout
internal val DetailPanelBinding.boxSelectQuantity: View get() = bottomLayout
internal val DetailPanelBinding.btnEditCustomization: ImageButton get() = firstButton
internal val DetailPanelBinding.btnMinus: ImageButton get() = secondButton
internal val DetailPanelBinding.btnPlus: ImageButton get() = thirdButton
internal val DetailPanelBinding.ivImage: ImageView get() = imageView
internal val DetailPanelBinding.labelFour: TextView get() = tvLabel4
internal val DetailPanelBinding.labelSeven: TextView get() = tvLabel7
internal val DetailPanelBinding.labelEight: TextView get() = tvLabel8
internal val DetailPanelBinding.labelNine: TextView get() = tvLabel9
internal val DetailPanelBinding.tvColor: TextView get() = labelOne
internal val DetailPanelBinding.tvFinalSale: TextView get() = tvLabel3
internal val DetailPanelBinding.tvLabelFix: TextView get() = tvLabel5
internal val DetailPanelBinding.tvLabelNotAvailable: TextView get() = tvLabel6
internal val DetailPanelBinding.tvSize: TextView get() = tvLabel10

// The e-card row: its edit button and its image.
internal val InfoPanelBinding.button: ImageButton get() = actionButton
internal val InfoPanelBinding.ivImage: ImageView get() = actionIcon

// The e-card row's texts, in the binding's order around its label (detailOne) and price (detailThree): the date, the
// sender, the message, the recipient.
internal val InfoPanelBinding.tvDate: TextView get() = detailFive
internal val InfoPanelBinding.tvFrom: TextView get() = detailFour
internal val InfoPanelBinding.tvLittleSweetWorlds: TextView get() = detailTwo
internal val InfoPanelBinding.tvTo: TextView get() = subtitle

// The wish-list row: its old price (the second text), the box over the image that holds the overlay text, the image.
internal val ImageTextInfoBinding.tvOldPrice: TextView get() = secondText
internal val ImageTextInfoBinding.boxOverlay: View get() = mainLayout
internal val ImageTextInfoBinding.iv: ImageView get() = imageView

// The products section: its add button and its tappable header.
internal val DetailPanelBinding2.btnAdd: View get() = actionButton
internal val DetailPanelBinding2.boxHeader: View get() = topLayout

// The e-card row takes its texts' spans as the factory hands them (an ArrayList of SpannedText).
@Suppress("UNCHECKED_CAST")
internal fun TextView.setSpannedText(texts: ArrayList<*>) = setSpannedText(texts as List<SpannedText>)

// The products section: the products list's container and the image.
internal val DetailPanelBinding2.products: View get() = bottomLayout
internal val DetailPanelBinding2.ivImage: ImageView get() = leftIcon
