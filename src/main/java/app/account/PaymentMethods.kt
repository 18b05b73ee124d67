package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cart.deleteCard
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BaseScreen
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.pager.WebViewController
import app.state2.ConnectedConfState2
import app.ui.ArticleTapHandler
import app.ui.binding.DetailCardBinding
import com.misavo.android.R
import com.misavo.models.payment.PaymentCard
import kotlinx.coroutines.launch

/**
 * The signed-in account's saved payment cards (TaskRunnerA 0), as the moved-aside ActionDispatcher 14 fills it: one
 * PaymentCardItem row per card, whose delete tap (ArticleTapHandler 5 over deleteCard) deletes the card on the server and then from
 * the list; a text row when there is none. The loader shows while the cards load.
 */
class PaymentMethods(private val connectedConfState: ConnectedConfState2) : BaseScreen<WebViewController>() {
    internal val cardsList = ListContainer()
    internal val loading = LoadingController()

    override val proxy: AccountListView =
        AccountListView(this, cardsList.layout as RecyclerScreen, loading.visibilityView as VisibleScreen)

    private val cards get() = connectedConfState.paymentActions.paymentMeansState

    /** A row's delete tap hands its card here (ArticleTapHandler 5 runs its target with its card). */
    private val onDeleteTap: (Any?) -> Any? = { card -> deleteCard(card as PaymentCard) }

    init {
        launch {
            loading.visibilityView.setVisible(true)
            try {
                show(cards.awaitValue(null))
            } finally {
                loading.visibilityView.setVisible(false)
            }
        }
    }

    private fun show(list: List<PaymentCard>) {
        cardsList.setItems(
            if (list.isEmpty()) listOf(app.components.LabelItem(ServiceLocator.strings.context.getString(R.string.paymentMethodsEmpty)))
            else list.map { PaymentCardItem(it, ArticleTapHandler(5, onDeleteTap, it)) }
        )
    }

    /** The delete tap of [card]'s row. */
    fun deleteCard(card: PaymentCard) {
        launch {
            connectedConfState.paymentActions.deleteCard(card)
            show(cards.awaitValue(Long.MAX_VALUE))
        }
    }

    override fun release() {
        cardsList.release()
        loading.release()
        super.release()
    }
}

/** A saved card's row (PaymentCardItem's view): the card's logo, number, holder and expiry, and its delete button. */
class PaymentCardRow(
    private val expiry: String,
    private val cardNumber: String,
    private val onDelete: () -> Unit,
    private val holderName: String,
    private val logoUrl: String,
) : BaseItem<DetailCardBinding>(), ProfileRoute {
    override val layoutId = R.layout.detail_card

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): DetailCardBinding =
        DetailCardBinding.inflate(layoutInflater, group, attachToParent)

    override fun bindView(view: View): DetailCardBinding = DetailCardBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: DetailCardBinding): BindingHolder<*> {
        binding.titleText.text = cardNumber
        binding.subtitleText.text = holderName
        binding.detailText.text = expiry
        ImageLoader.load(binding.leftIcon, logoUrl)
        binding.rightIcon.setImageResource(R.drawable.baseline_delete_24)
        binding.rightIcon.setOnClickListener { onDelete() }
        return BindingHolder(this, activity, fragment, binding)
    }
}

/** A saved card's row, under the name PaymentCardItem makes it by. */
fun UiFactory.createBannerCarousel(
    expiryDate: String,
    cardNumber: String,
    onDelete: ArticleTapHandler,
    holderName: String,
    logoUrl: String,
): ProfileRoute = PaymentCardRow(expiryDate, cardNumber, onDelete, holderName, logoUrl)
