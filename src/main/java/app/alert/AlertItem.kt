package app.alert

/** The alert item of a page's view (the payment cards page takes it so): the kit's input alert (app.ui.InputAlertProxy). */
typealias AlertItem = app.ui.InputAlertProxy
