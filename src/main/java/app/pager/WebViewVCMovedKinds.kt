// The members of the web view's VC interface (WebViewVC, first written on WebViewController) that were moved out of it,
// as they stood: requestFiles and checkPermissions name app.richtext.RichTextItem, which is not in the tree, and nothing
// calls them; they go back into WebViewVC once that class exists. Left out of the build (left-out.txt).
package app.pager

import app.richtext.RichTextItem

interface WebViewVCMovedKinds {
  fun requestFiles(richText: List<RichTextItem>, onComplete: (List<RichTextItem>) -> Unit)

  /**
   * As a vararg, this can be called with no items.
   */
  fun checkPermissions(vararg items: RichTextItem): Boolean
}
