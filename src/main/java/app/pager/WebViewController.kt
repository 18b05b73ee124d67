package app.pager

import app.deeplink.UriFactoryTask
import app.richtext.RichTextItem

interface WebViewController {
  /**
   * Because the class is sealed, a when over these three cases needs no else branch.
   */
  sealed class Message {
    abstract val content: String

    data class Error(override val content: String) : Message()
    data class Info(override val content: String) : Message()
    data class Warning(override val content: String) : Message()
  }

  fun canGoBack(): Boolean

  fun canGoForward(): Boolean

  fun goBack()

  fun loadUrl(url: String)

  fun reload()

  fun requestFiles(richText: List<RichTextItem>, onComplete: (List<RichTextItem>) -> Unit)

  /**
   * As a vararg, this can be called with no items.
   */
  fun checkPermissions(vararg items: RichTextItem): Boolean

  fun runWhenReady(block: () -> Unit, onComplete: UriFactoryTask?)

  fun showMessage(type: Message)
}
