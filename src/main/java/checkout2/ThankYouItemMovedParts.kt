// ThankYouItem's override of releaseBinding(), moved out of it as it stood: an R8 stub that only throws; no base class
// of ThankYouItem declares releaseBinding (the kit's BaseItem releases its views through release()) and nothing calls it.
// Left out of the build (left-out.txt).
package checkout2

private abstract class ThankYouItemMovedParts {
    abstract fun releaseBinding()
}

private class ThankYouItemReleaseBinding : ThankYouItemMovedParts() {
    override fun releaseBinding() {
        throw NullPointerException()
    }
}
