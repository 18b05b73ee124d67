package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.LayoutConfig
import app.pager.PagedList
import app.pager.WebViewController
import app.sections.SectionComponent
import com.misavo.models.shop.Media

/**
 * Carousel de médias (images / vidéos).
 *
 * @param medias liste initiale
 * @param onTap callback avec l'index du media quand l'utilisateur tape dessus
 */
class MediaCarouselSection(
    val medias: List<Media> = emptyList(),
    @JvmField
    val onTap: (Int) -> Unit,
) : SectionComponent(14) {

    /**
     * Pages snap without the flag passed here; 14 matches the value given to SectionComponent.
     */
    val adapter = PagedList(LayoutConfig.Pager.Snapping(false), 14)
    val state = ServiceLocator.sessionService.createDeepLinkRouter(adapter.layout)

    /**
     * Runs after adapter and state exist, because property initialisers run in declaration order.
     */
    init {
        setMedias(0, medias)
    }

    /**
     * Remplace les médias affichés puis se place sur [position],
     * ou sur le premier média si [position] dépasse la liste.
     */
    fun setMedias(position: Int, medias: List<Media>) {
        // Each tap reports the media's index in this list, so indexes change whenever the list is
        // replaced.
        val items = medias.mapIndexed { index, media ->
            when (media) {
                is Media.Photo -> TapUrlItem(
                    url = media.url,
                    onTap = { onTap(index) }
                ) as CoroutineLauncher<*>
                is Media.Video -> LinkElement(
                    url = media.url,
                    onTap = { onTap(index) }
                ) as CoroutineLauncher<*>
            }
        }
        adapter.setItems(items)
        // Any position past the end falls back to 0: position 5 with 3 medias shows the first one.
        // An empty list also gets 0.
        adapter.scrollTo(if (position >= medias.size) 0 else position)
    }

    override val proxy: WebViewController get() = state
}
