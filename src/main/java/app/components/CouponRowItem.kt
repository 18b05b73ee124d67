package app.components

import app.contact.LabelItemDelegate

/** A list row showing one coupon label: the label row LabelItemDelegate, under the name UiFactory gives it. */
class CouponRowItem(label: String) : LabelItemDelegate(label)
