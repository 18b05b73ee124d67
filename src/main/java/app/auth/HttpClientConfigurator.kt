/*
 * For kind 9, casts the argument to String and returns it unchanged, so a non-String throws
 * ClassCastException; any other kind throws.
 */
package app.auth

class HttpClientConfigurator(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (kind) {
            9 -> o as String
            // The other kinds stand in HttpClientConfiguratorMovedKinds.kt.
            else -> throw IllegalArgumentException("HttpClientConfigurator has no kind $kind")
        }
}
