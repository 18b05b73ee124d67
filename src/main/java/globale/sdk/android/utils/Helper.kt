package globale.sdk.android.utils

import java.net.NetworkInterface
import java.util.Collections

/**
 * Get user device IP address.
 *
 * @return String: user device IP.
 */
fun getIPAddress(): String =
    try {
        // This returns the first non-loopback IPv4 address in enumeration order. Any exception
        // while enumerating yields the fallback address.
        Collections.list(NetworkInterface.getNetworkInterfaces()).forEach { networkInterface ->
            Collections.list(networkInterface.inetAddresses).forEach { inetAddress ->
                // We check that it is not the loopback address.
                if (!inetAddress.isLoopbackAddress
                    // We check that it is an IPv4 address (not IPv6).
                    && inetAddress.hostAddress.indexOf(':') < 0) {
                    // This non-local return leaves getIPAddress directly from inside the inline
                    // forEach lambdas.
                    return inetAddress.hostAddress
                }
            }
        }

        // Fallback when no non-loopback IPv4 address is found.
        "192.168.0.0"
    } catch (e: Exception) {
        "192.168.0.0"
    }
