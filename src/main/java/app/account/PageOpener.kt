package app.account

/** Opens a page by its URL (PersonalInfosViewModel.urlHandler: the view's custom tab). */
fun interface PageOpener {
    fun open(url: String)
}
