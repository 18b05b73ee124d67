/*
 * Shows a promo code card whose colour and text style follow the code, with a formatted price,
 * partner text holding a tappable link, and dismiss and confirm actions. Either dismiss path
 * closes the screen, and confirming copies the code's name to the clipboard, then shows a toast.
 */
package screens.shop

import app.account.ScreenBase
import app.deeplink.CurrencyFormatter
import app.deeplink.format3
import app.deeplink.formatWith
import app.factory.ServiceLocator
import app.cart.PoissonCode
import app.cart.PoissonOperationData
import app.pager.DismissibleView
import app.richtext.SpannedText
import com.misavo.android.R

class ProductDetailsSection(
    private val sectionData: PoissonOperationData
) : ScreenBase(3) {
    /**
     * Shared by the card's dismiss callback and the view's dismiss listener, so both close the
     * screen.
     */
    private val onDismiss: () -> Unit = { close() }

    private val background = when (sectionData.code) {
        PoissonCode.POISSONBLEU -> ServiceLocator.colorA.poissonBleu()
        PoissonCode.POISSONLUNE -> ServiceLocator.colorA.poissonLune()
        PoissonCode.POISSONROUGE -> ServiceLocator.colorA.poissonRouge()
        // CLOWNFISH reuses the POISSONLUNE colour and GOLDFISH the POISSONROUGE one; the same
        // pairs repeat in the text style below.
        PoissonCode.CLOWNFISH -> ServiceLocator.colorA.poissonLune()
        PoissonCode.GOLDFISH -> ServiceLocator.colorA.poissonRouge()
    }

    private val textStyle = when (sectionData.code) {
        PoissonCode.POISSONBLEU -> ServiceLocator.styleB.poissonBleu()
        PoissonCode.POISSONLUNE -> ServiceLocator.styleB.poissonLune()
        PoissonCode.POISSONROUGE -> ServiceLocator.styleB.poissonRouge()
        PoissonCode.CLOWNFISH -> ServiceLocator.styleB.poissonLune()
        PoissonCode.GOLDFISH -> ServiceLocator.styleB.poissonRouge()
    }

    private val sectionView = run {
        val text = ServiceLocator.accountService.partnerText().formatWith("##brand.example")
        // The first part gets the plain format and the second opens the partner link; for text "a
        // ##b## c" the parts are "a ", "b" and " c", so "b" is tappable and " c" falls back to a
        // default format.
        val parameter = arrayOf(
            SpannedText.Format(),
            SpannedText.Format(onClick = { openPartnerLink() })
        )
        // Each non-blank part between "##" delimiters takes the format at its position, or the default one
        val bodyText = text.split("##").filter { !it.isBlank() }.mapIndexed { index, part ->
            SpannedText(part, parameter.getOrNull(index) ?: SpannedText.Format())
        }
        ServiceLocator.uiFactory.createOrderSummaryCard(
            lifecycleOwner = this,
            style = textStyle,
            codeName = sectionData.code.name,
            backgroundColor = background,
            priceText = ServiceLocator.accountService.priceLabel().formatWith(
                CurrencyFormatter.formatCurrency(
                    sectionData.amount.amount,
                    sectionData.amount.isoCurrency
                )
            ),
            dismissCallback = onDismiss,
            confirmCallback = { confirm() },
            bodyText = bodyText
        )
    }

    /**
     * Runs after sectionView is built, because initializers run in declaration order; the cast
     * requires the card to be a DismissibleView or it throws.
     */
    init {
        (sectionView as DismissibleView).setOnDismiss(onDismiss)
    }

    /** A tap on the card's code copies the code; a toast tells the shopper it is copied. */
    fun confirm() {
        sectionView.copyToClipboard(null, sectionData.code.name) {
            sectionView.showToast(ServiceLocator.strings.context.getString(R.string.productOperationCodeCopied), true)
        }
    }

    /** The partner's name in the card's text opens the partner's site in the browser. */
    private fun openPartnerLink() {
        sectionView.openExternal("https://brand.example")
    }

    /**
     * The card is what the screen exposes.
     */
    override val proxy
        get() = sectionView
}
