package app.returns2

/** What a tap on a return's summary does (ActionLambda3 1: opens the return's detail). */
typealias ActionLambda = ActionLambda3

/** The returns list's tap on a return: ActionLambda3(list, connected state, return, 1) opens its detail. */
typealias ReturnAction = ActionLambda3

/** The row of one return in the list: its summary, with its action button. */
typealias ReturnRow = ReturnDetails
