package screens.shop

/**
 * ProductList's title bar with its right tap ([rightAction]: a sale list's categories open or close, their chevron
 * set by ProductList.setLoadingVisible): the bar has one right button, so the tap is that button when given (the
 * chevron's icon follows), else the ready-made [button] (the filter).
 */
fun TitledActionItem(
    title: String,
    action: () -> Any?,
    button: app.components.ActionBarContract.Button?,
    rightAction: (() -> Unit)?,
): app.components.TitledActionItem =
    app.components.TitledActionItem(title, action, rightAction?.let { app.components.ActionBarContract.Button(null, null, it) } ?: button)
