// Pieces of checkout2.Basket moved out of it, as they stood: the cartSummary field (read nowhere) with its init
// statement, and the view's style statement. They name members that stand nowhere (a TitledActionItem without a
// title, TunnelBasketState.initialSummary(), BaseScreenView.setStyle, App.styles). Left out of the build (left-out.txt).
package checkout2

import app.App
import app.components.TitledActionItem
import ui.BaseScreenView

    var cartSummary: TitledActionItem
        cartSummary = TitledActionItem(null, cartRepository.initialSummary())
        (proxy as BaseScreenView).setStyle(App.styles.current())
