package app.basket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.factory.UiFactory
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.WebViewController
import app.richtext.DrawableSpec
import app.richtext.SpannedBuilder
import app.richtext.SpannedText
import app.richtext.buildRichText
import app.richtext.setSpannedText
import app.ui.binding.HeaderItemBinding
import com.misavo.android.R

/** The view of a basket part's header (DeliveryModeHeaderItem's): [AddressPickerStateImpl]. */
interface AddressPickerState : WebViewController

/**
 * The header of a basket part (UiFactory.createAddressPicker): the part's sticker (none: no icon) above its title,
 * the rich text its logic registers on [resultSource].
 */
class AddressPickerStateImpl(private val sticker: DrawableSpec?, address: List<SpannedText>) :
    BaseItem<HeaderItemBinding>(), AddressPickerState {

    /** A title as its logic writes it: [build] appends its spans to the text's scope. */
    class HoldingConfirmDialog(val build: (SpannedBuilder.SpanScope) -> Any?)

    /** Where the logic registers the title: the text built replaces the one the header shows. */
    inner class TitleSource {
        fun register(title: HoldingConfirmDialog) {
            this@AddressPickerStateImpl.title = buildRichText(title.build)
        }
    }

    val resultSource = TitleSource()

    var title: List<SpannedText> = address

    override val layoutId: Int get() = R.layout.header_item

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: HeaderItemBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        binding.iconView.visibility = if (sticker != null) View.VISIBLE else View.GONE
        sticker?.let { binding.iconView.setImageResource(it.resId) }
        binding.titleView.setSpannedText(title)
        return holder
    }

    override fun bindView(view: View): HeaderItemBinding = HeaderItemBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): HeaderItemBinding =
        HeaderItemBinding.inflate(layoutInflater, group, attachToParent)
}

/** The basket part header's maker as DeliveryModeHeaderItem calls it: [sticker] above [address], its first title. */
fun UiFactory.createAddressPicker(sticker: DrawableSpec?, address: List<SpannedText>): AddressPickerState =
    AddressPickerStateImpl(sticker, address)
