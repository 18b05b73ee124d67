package checkout2

import app.cart.UserAddressesBMImpl
import app.state2.ConnectedConfState

/** The address sheets read the saved addresses of the connected configuration: its delivery addresses' store. */
internal val ConnectedConfState.savedAddresses: UserAddressesBMImpl get() = deliveryActions
