package app.contact

import app.pager.WebViewController

/** The view of the contact page's divider ([DividerItemDelegate]). */
interface DividerDelegate : WebViewController

/** The view of a contact text row ([TextItemDelegate]), made for [TextItem]. */
interface TextDelegate : WebViewController

/** The view of a contact label row ([LabelItemDelegate]), made for [LabelItem]. */
interface LabelDelegate : WebViewController

/** The view of the contact page's empty row ([EmptyItemDelegate]). */
interface EmptyDelegate : WebViewController

/**
 * The signed-out account page's view (ListPageDelegate) as the account menu's "view" entry takes it
 * (AccountMenuItems.createViewItem, called with MyWishlistScreenModel.screenModel).
 */
typealias ContactView = app.account.AccountScreenActions

/** The view of a contact consent row ([ToggleItemDelegate]), made for [ToggleItem]. */
interface ConsentItemDelegate : WebViewController

/** The view of a contact button row ([ButtonItemDelegate]), made for [ButtonItem]. */
interface ButtonDelegate : WebViewController

/** The view of the contact list's "show more" row ([ShowMoreItem]), made for [ShowMoreSection]. */
interface TextFieldState : WebViewController

/** The view of the first-name and last-name row ([NameFormScreen]), made for [NameInputsGroup]. */
interface NameValidation : WebViewController

/** The view of a contact input row with suggestions ([InputItemDelegate]), made for an [app.forms.choice.AutoCompleteProxy]. */
interface ItemDelegate : WebViewController

/** The view contract of the contact part's product rows (ProductItem, held by CartProductItem): a plain row, the same marker as the customisation's description row. */
typealias DescriptionSpec = app.customisation.DescriptionSpec
