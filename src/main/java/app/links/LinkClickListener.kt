package app.links

/** Told of a tap on a link inside a text (the link's URL). */
fun interface LinkClickListener {
    fun onLinkClick(url: String)
}
