package app.contact

import app.pager.WebViewController

/**
 * The row of one delivery mode (DeliveryModeItem, made by the UI factory) that a DeliveryModeSection drives.
 */
interface SwitchDelegate : WebViewController
