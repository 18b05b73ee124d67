/*
 * Adds Android-specific TLS handling to the base Platform. A list of socket adapters is chosen
 * once per instance. For each socket, the first adapter that matches it handles TLS extension
 * setup and reports the selected protocol. Certificate chain cleaning uses Android's trust manager
 * extensions when they accept the trust manager.
 */
package app.net.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import certs.CertificateChainCleaner
import http.Protocol
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import sockets.Android29SocketAdapter
import sockets.AndroidSocketAdapter
import sockets.DefaultSocketAdapter
import sockets.ExtensionSocketAdapter
import sockets.ProviderSocketAdapter
import sockets.TrustManagerCleaner

class AndroidPlatform : Platform() {
  /**
   * listOfNotNull drops the API 29 adapter when the runtime is below 29 or is not Android. The
   * filter then keeps only adapters that report support. Order matters because find takes the
   * first match.
   */
  private val socketAdapters =
    listOfNotNull(
        if (Platform.isAndroid() && Build.VERSION.SDK_INT >= 29) Android29SocketAdapter() else null,
        DefaultSocketAdapter(AndroidSocketAdapter.factory),
        DefaultSocketAdapter(ProviderSocketAdapter.factory),
        DefaultSocketAdapter(ExtensionSocketAdapter.factory)
      )
      .filter { it.isSupported() }

  override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
    val extensions =
      try {
        // This constructor throws IllegalArgumentException for trust managers it cannot wrap.
        // extensions is then null, and the base cleaner is used.
        X509TrustManagerExtensions(trustManager)
      } catch (ex: IllegalArgumentException) {
        null
      }
    return extensions?.let { TrustManagerCleaner(trustManager, it) } ?: super.buildCertificateChainCleaner(trustManager)
  }

  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // If no adapter matches, nothing is configured; getSelectedProtocol likewise returns null.
    socketAdapters.find { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
    socketAdapters.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)

  @SuppressLint("NewApi")
  override fun isCleartextTrafficPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    /**
     * This uses the same test that decides whether the API 29 adapter is listed.
     */
    val supportsApi29 = Platform.isAndroid() && Build.VERSION.SDK_INT >= 29
  }
}
