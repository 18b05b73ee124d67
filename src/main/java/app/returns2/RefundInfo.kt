package app.returns2

/** UiFactory.createReturnItemHolder's name for the summary row's tap (ReturnItemHolder's clickListener, an ActionLambda). */
typealias RefundInfo = ActionLambda3
