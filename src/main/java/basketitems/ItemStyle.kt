package basketitems

/**
 * The basket part a line belongs to: delivered normally, gift-wrapped, or delivered at the last minute (the basket's
 * lines and their plus/minus taps name it so; app.basket.OrderOption is this type).
 */
enum class ItemStyle { NORMAL, GIFT, LAST_MINUTE }
