package app.cart

/** Récupère les adresses de l'utilisateur pour le pays de la configuration courante. */
class AddressesFetchLambda(private val owner: UserAddressesBMImpl) {
    /**
     * Country and connected state are read anew on every call.
     */
    suspend operator fun invoke() =
        owner.userServices.getAddresses(
            owner.connectedConfState.confState.country,
            owner.connectedConfState.connectedState,
        )
}
