package app.click

/** A tap on a button of the thank-you page's help section (CustomerServiceItem's mail button). */
typealias ClickListener = () -> Unit
