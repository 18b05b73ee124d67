package app.pager

import app.deeplink.SKUri
import app.lookbook.ViewModelAction

interface WebViewBridge : WebViewController {
  /**
   * The configuration WebViewController3 takes: [WebViewConfig] is its one form (Config(userAgent) makes one with
   * only a user agent).
   */
  interface Config {
    companion object {
      operator fun invoke(userAgent: String?): Config = WebViewConfig(userAgent)
    }
  }

  /** What WebViewController3 launches in its web view: [LoadAction.OpenUrl] is its one form. */
  interface Launch {
    interface OpenUrl : Launch
  }

  sealed class LoadAction {
    abstract val url: String?
    abstract val onFinished: ((String) -> Unit)?
    abstract val header: Pair<String, String>?
    abstract val removeCookies: Boolean
    open val cookie: String? = null

    /**
     * These singletons carry no data, so every field stays null or false.
     */
    object LoadData : LoadAction() {
      override val header = null
      override val url = null
      override val onFinished = null
      override val removeCookies = false

      override fun toString() =
          "LoadData(data=null, url=null, onFinished=null, javascriptOnFinished=null, removeCookies=false, cookie=null)"
    }
    data class OpenUrl(
        override val url: String,
        override val onFinished: ((String) -> Unit)? = null,
        val onError: (() -> Unit)? = null
    ) : LoadAction(), Launch.OpenUrl {
      /**
       * The sign-in page's form (ConnectionWeb): [onLoaded] runs when the page has loaded (the loader hides), then
       * [onPageFinished] with the page's url.
       */
      constructor(url: String, onLoaded: () -> Unit, onPageFinished: (String) -> Unit) :
          this(url, { loadedUrl -> onLoaded(); onPageFinished(loadedUrl) })

      override val header = null
      override val removeCookies = false

      // The always-null javascriptOnFinished still takes a slot in the hash.
      override fun hashCode(): Int {
        var result = url.hashCode()
        result = result * 31 + (onFinished?.hashCode() ?: 0)
        // The extra factor of 31 leaves the slot for javascriptOnFinished, hashed as zero, between
        // onFinished and onError.
        result = result * 31 * 31 + (onError?.hashCode() ?: 0)
        // removeCookies is always false here, so this step adds a constant.
        result = result * 31 + removeCookies.hashCode()
        return result * 31 + (cookie?.hashCode() ?: 0)
      }

      override fun toString() =
          "OpenUrl(url=$url, onFinished=$onFinished, javascriptOnFinished=null, onError=$onError, removeCookies=false, cookie=null)"
    }

    object OpenUrlWithHeader : LoadAction() {
      override val header = null
      override val url = null
      override val onFinished = null
      override val removeCookies = false

      override fun toString() =
          "OpenUrlWithHeader(url=null, onFinished=null, javascriptOnFinished=null, onError=null, headers=null, removeCookies=false, cookie=null)"
    }

    object OpenPostUrl : LoadAction() {
      override val header = null
      override val url = null
      override val onFinished = null
      override val removeCookies = false

      override fun toString() =
          "OpenPostUrl(url=null, onFinished=null, javascriptOnFinished=null, onError=null, post=null, removeCookies=false, cookie=null)"
    }
  }

  data class BackRequest(val onCantBack: ViewModelAction? = null)

  data class WebViewConfig(
      val userAgent: String?,
      val javascriptOnFinished: (() -> String)? = null,
      val shouldOverrideUrlLoading: ((SKUri) -> Boolean)? = null,
      val onRequest: ((SKUri) -> Unit)? = null,
      val onWebViewCrash: (() -> Unit)? = null
  ) : Config {
    /** The sign-in page's form (ConnectionWeb): [callBack] is told the url of each request the page makes. */
    constructor(userAgent: String?, callBack: (String) -> Unit) : this(userAgent, onRequest = { callBack(it.url) })

    /**
     * These are fixed body properties, so the generated equals ignores them, and their constant
     * hashes keep hashCode consistent with it.
     */
    val javascriptEnabled = true
    val domStorageEnabled = true

    // The always-null callbacks (javascriptOnStart, onHttpError, onHttpAuthRequest,
    // onPermissionRequested) still take a slot in the hash.
    override fun hashCode(): Int {
      var result = userAgent?.hashCode() ?: 0
      result = result * 31 + javascriptEnabled.hashCode()
      result = result * 31 + domStorageEnabled.hashCode()
      result = result * 31 + (javascriptOnFinished?.hashCode() ?: 0)
      // The extra factor of 31 leaves the slot for javascriptOnStart between javascriptOnFinished
      // and shouldOverrideUrlLoading.
      result = result * 31 * 31 + (shouldOverrideUrlLoading?.hashCode() ?: 0)
      // The extra factor of 31 leaves the slot for onHttpError.
      result = result * 31 * 31 + (onRequest?.hashCode() ?: 0)
      // The extra factor of 31 leaves the slot for onHttpAuthRequest.
      result = result * 31 * 31 + (onWebViewCrash?.hashCode() ?: 0)
      // The final factor of 31 is the slot for onPermissionRequested, which is hashed as zero.
      return result * 31
    }

    override fun toString() =
        "Config(userAgent=$userAgent, javascriptEnabled=$javascriptEnabled, domStorageEnabled=$domStorageEnabled" +
            ", javascriptOnFinished=$javascriptOnFinished, javascriptOnStart=null" +
            ", shouldOverrideUrlLoading=$shouldOverrideUrlLoading, onHttpError=null, onRequest=$onRequest" +
            ", onHttpAuthRequest=null, onWebViewCrash=$onWebViewCrash, onPermissionRequested=null)"
  }

  fun handleBackRequest(request: BackRequest)

  fun load(action: LoadAction.OpenUrl)

  /** Asks the bound web view to go back ([request] null clears a pending request): WebViewController3's form. */
  fun requestGoBack(request: BackRequest?)

  /** Loads [openUrl] in the bound web view (null clears it): WebViewController3's form. */
  fun launchUrl(openUrl: Launch.OpenUrl?)
}
