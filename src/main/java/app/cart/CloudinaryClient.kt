package app.cart

import com.misavo.model.models.cloudinary.CloudinaryImage
import com.misavo.model.models.cloudinary.CloudinaryImageResources
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import network.BackendUrl
import network.HttpClientProvider
import network.HttpEngines

/**
 * The media library (Cloudinary): searches the images of a folder expression ("folder=a/b" or "a/b") with their
 * metadata, and builds each image's delivery URL under the base-URL setting, sized for the screen.
 */
class CloudinaryClient : HttpClientProvider {
    override val client: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { BackendUrl.applyTo(this) }
        expectSuccess = true
    }

    /**
     * Each image comes with its URL: windowWidth (pixels) scales it to that width, isResponsive lets the device
     * pixel ratio pick the resolution. The order is the search's.
     */
    suspend fun fetchImages(
        cloudinaryFolder: String,
        windowWidth: Int?,
        isResponsive: Boolean,
    ): List<Pair<String, CloudinaryImage>> {
        val resources: CloudinaryImageResources = client.get("resources/search") {
            parameter("expression", cloudinaryFolder)
            parameter("with_field", "metadata")
        }.body()
        val transformation = listOfNotNull(
            windowWidth?.let { "w_$it" },
            if (isResponsive) "dpr_auto" else null,
        ).joinToString(",")
        val path = if (transformation.isEmpty()) "image/upload/" else "image/upload/$transformation/"
        return resources.resources.map { "${BackendUrl.value}$path${it.public_id}" to it }
    }
}
