/*
 * Fetches e-card amounts for the configured country: authorization errors or the amount list.
 */
package app.cart

suspend fun HomeBlockRepository.eCardAmountsInfos(): Either<List<MyelNotAuthorized>, List<ECardAmount>> {
        return joliCodeClient.fetchEcardAmounts(country = confState.country)
}
