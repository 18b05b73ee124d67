package links

/** The link-tap listener of the catalogue's texts, under the name its items import. */
typealias LinkClickHandler = app.links.LinkClickListener
