// Stand-in for Adyen Checkout core 5's Environment (checkout-core, not served here): which payment
// platform a configuration or a session is meant for (minified in the app as a3.e_2). The stand-in
// reaches no platform; it only names it.
package com.adyen.checkout.core

class Environment private constructor(val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField val TEST = Environment("TEST")
        @JvmField val EUROPE = Environment("EUROPE")
        @JvmField val UNITED_STATES = Environment("UNITED_STATES")
        @JvmField val AUSTRALIA = Environment("AUSTRALIA")
    }
}
