package screens.shop

import app.screens.Linker

/** The list's linker opens a link (Linker.open, LinkOpenHandler's name). */
fun Linker.openLink(title: String, url: String, webViewSupports1MainFrame: Boolean) = open(title, url, webViewSupports1MainFrame)
