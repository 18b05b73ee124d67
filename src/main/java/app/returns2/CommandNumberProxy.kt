package app.returns2

import app.pager.WebViewController

/** The view contract of the order number row of a return (CommandNumberItem: number, date, refund mode, tap), as the logic side holds it. */
interface CommandNumberProxy : WebViewController
