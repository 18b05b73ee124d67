package app.text

import app.deeplink.format3

/** [pattern] with [value] put in its placeholder (the order page's title: "Order %1$s" and the order's id). */
fun imageRepository(pattern: String, value: String): String = format3(pattern, value)
