package issuer

/**
 * Input data from the UI
 */
data class IssuerListInputData(var selectedIssuer: IssuerModel? = null)
