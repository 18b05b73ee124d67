package issuer

import component.ComponentParams
import component.SearchBox
import component.Config
import issuerview.ViewType
import com.adyen.checkout.core.Environment

import com.adyen.checkout.components.core.Amount

import java.util.Locale

/**
 * The [ComponentParams] of an issuer list.  [commonComponentParams] holds the parameters shared by all payment methods.
 *
 * @property isSubmitButtonVisible Whether a submit button is shown inside the component.
 * @property viewType              The type of view used for the list of issuers.
 * @property hideIssuerLogos       Whether the issuer logos are hidden.
 */
data class IssuerListComponentParams(
    private val commonComponentParams: SearchBox,
    val isSubmitButtonVisible: Boolean,
    val viewType: ViewType,
    val hideIssuerLogos: Boolean
) : ComponentParams {

    /**
     * Every shared value is read from commonComponentParams on each access rather than stored
     * here, so these overrides always report exactly what the SearchBox passed to the constructor
     * holds.
     */
    override val environment: Environment get() = commonComponentParams.environment
    override val locale: Locale get() = commonComponentParams.locale
    override val config: Config get() = commonComponentParams.config
    override val isEnabled: Boolean get() = commonComponentParams.isEnabled
    override val amount: Amount? get() = commonComponentParams.amount
    override val country: String get() = commonComponentParams.country
}
