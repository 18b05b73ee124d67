// The member of ConfScope that was moved out of it, as it stood: loadConfig, which only another version's list
// loaders call (ProductListLoader, NavigateToProductsLoader: they read its result as a catalogue, with items and
// filters, where it says a setting, String?), and which runs CatalogStore.fetch(key), a member the catalogue store
// (ConfState.confSettings) has nowhere. It goes back once that exists. Left out of the build (left-out.txt).
package screens.shop

private class ConfScopeMovedMembers {

    /**
     * This suspends while the setting is fetched and may return null.
     */
    suspend fun loadConfig(key: String): String? {
        return confState.confSettings.fetch(key)
    }
}
