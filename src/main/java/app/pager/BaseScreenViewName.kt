package app.pager

/** A view class over its binding [B] with its holder type [H] (LookBookViewModel casts its look book view to it): BaseScreen3. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseScreenView<B, H> = BaseScreen3<B>
