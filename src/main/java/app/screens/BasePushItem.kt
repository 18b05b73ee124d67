package app.screens

import app.pager.CoroutineLauncher

/**
 * A pushed row of the e-shop page (PushRowItem: a collection block shown as an image row): a list item whose view
 * is a row of an image list.
 */
abstract class BasePushItem : CoroutineLauncher<RowList.Row>()
