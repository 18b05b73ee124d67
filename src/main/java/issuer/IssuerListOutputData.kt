package issuer

import component.OutputData

/**
 * The output state of an issuer list.
 * @property selectedIssuer The selected issuer, if any.
 * @property hasSelectedIssuer True if an issuer is selected.
 */
internal data class IssuerListOutputData(
    val selectedIssuer: IssuerModel?
) : OutputData {
    /**
     * This is computed once at construction, and since selectedIssuer is a val it cannot go stale.
     */
    val hasSelectedIssuer: Boolean = selectedIssuer != null
}
