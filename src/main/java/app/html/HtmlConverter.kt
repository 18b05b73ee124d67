package app.html

/** The HTML-to-text converter (app.text.HtmlParser) under the name shop.ui.HtmlTextRow imports. */
typealias HtmlConverter = app.text.HtmlParser
