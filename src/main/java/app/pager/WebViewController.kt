package app.pager

/**
 * Base of every view controller (VC) a logic class drives. The web members live on [WebViewBridge].
 */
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
}
