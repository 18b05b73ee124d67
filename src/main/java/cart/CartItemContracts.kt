package cart

import app.pager.WebViewController

// The views of the cart's rows as the logic of each row keeps them (UiFactory builds them; the item
// classes named with each implement them).

/** A voucher or credit row (VoucherItem). */
interface SettingsCache : WebViewController

/** A row holding one button (ButtonItem). */
interface ButtonBinder : WebViewController

/** A row with a button and a text input (ButtonWithInputItem). */
interface BindableItem : WebViewController

/** A spacer row (LayoutItem). */
interface LayoutBinder : WebViewController

/** A label row (TextLabelItem). */
interface TextBinder : WebViewController
