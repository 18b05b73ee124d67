package app.pager

// Puts a separator between each pair of neighbouring items.
fun <T> ArrayList<T>.interleave(separator: () -> T): List<T> =
    if (size < 2) {
      // With zero or one item the receiver itself is returned, not a copy.
      this
    } else {
      val list = ArrayList<T>()
      val lastIndex = size - 1
      forEachIndexed { index, it ->
        list.add(it)
        if (index != lastIndex) {
          list.add(separator())
        }
      }
      list
    }

// Flattens the groups, putting a separator after each non-empty group except the last.
fun <T> List<List<T>>.flattenInterleaved(separator: () -> T): ArrayList<T> {
  val list = ArrayList<T>()
  val last = this.lastIndex
  forEachIndexed { index, it ->
    list.addAll(it)
    // For groups [a], [], [b] the result is a, separator, b.
    if (index != last && it.isNotEmpty()) {
      list.add(separator())
    }
  }
  return list
}
