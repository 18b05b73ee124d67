/*
 * Turns stored donation data into a POST to v1/donations. It runs as a ktor url block, but besides
 * the path it also sets the method, content type and body on the HttpRequestBuilder captured at
 * construction. That builder should therefore be the same request whose url block calls it.
 */
package app.cart.request

import com.misavo.model.models.donation.DonationBody
import com.misavo.model.network.cms.CmsApi
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

class DonationUrlBuilder : (URLBuilder, URLBuilder) -> Unit {

    private final var amount : Int;

    private final var country : Country;

    private final var message : String;

    private final var name : String;

    private final var note : String;

    private final var paymentMethod : PaymentMethod;

    /**
     * The request being built; invoke changes its method, headers and body, not only its URL.
     */
    private final var requestBuilder : HttpRequestBuilder;

    private final var service : CmsApi;


    /**
     * head is the URL builder that gets the path; the second argument is never read.
     */
    override fun invoke(head: URLBuilder, requestBuilder2 : URLBuilder){
        val requestBuilder : HttpRequestBuilder = this.requestBuilder;
        requestBuilder.method = HttpMethod.Post;
        head.encodedPath = "v1/donations";
        with(this.service) { requestBuilder.configureRequestNoSpecLogistic(country) };
        this.requestBuilder.contentType(ContentType.Application.Json);
        // The body is set after the JSON content type. The amount is wrapped in
        // DonationBody.Amount, and the other stored fields pass through unchanged.
        this.requestBuilder.setBody(DonationBody(DonationBody.Amount(this.amount),this.name,this.paymentMethod,this.note,this.message));
    }

    constructor(requestBuilder: HttpRequestBuilder, service: CmsApi, country: Country, amount: Int, name: String, paymentMethod: PaymentMethod, note: String, message: String){
        this.requestBuilder = requestBuilder;
        this.service = service;
        this.country = country;
        this.amount = amount;
        this.name = name;
        this.paymentMethod = paymentMethod;
        this.note = note;
        this.message = message;
    }
}
