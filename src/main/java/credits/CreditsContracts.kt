package credits

import app.pager.PausableHost
import app.pager.WebViewController

// The view contracts of the credits and gift-card screens, named as app.factory.UiFactory names them.
// The logic classes call no member on their views: each contract is the type their BaseScreen drives.

/** The credits list view (CreditsListView) that Credits drives. */
interface CreditsList : WebViewController

/** Credits, handed to its list view as the visibility listener. */
interface CreditsListListener : PausableHost

/** CreditsPage, handed to its screen view (CreditsScreen) as the visibility listener. */
interface CreditsScreenListener : PausableHost

/** The credits screen view: action bar over the credits list (CreditsScreen). */
interface CreditsPagePresenter : WebViewController

/** The gift-card balance form (GiftCardFormScreen) that GiftCardsScreen drives. */
interface GiftCardsContract : WebViewController

/** GiftCardsScreen, handed to its form view as the visibility listener. */
interface GiftCardFormListener : PausableHost

/** The footer item under the gift cards (GiftCardsFooterItem). */
interface GiftCardFooterContract : WebViewController
