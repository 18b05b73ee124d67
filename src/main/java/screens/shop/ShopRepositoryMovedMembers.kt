// The member of ShopRepository that was moved out of it, as it stood: sendCard, which nothing calls (no e-card
// screen sends a card: ECardScreen adds it to the basket) and which runs HomeBlockRepository.sendCard(), a member the
// config core (ConfState.confCore) has nowhere. It goes back once that exists. Left out of the build (left-out.txt).
package screens.shop

private class ShopRepositoryMovedMembers {

    override suspend fun sendCard() =
        confState.confCore.sendCard()
}
