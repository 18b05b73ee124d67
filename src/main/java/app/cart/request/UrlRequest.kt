package app.cart.request

import com.misavo.model.network.cms.CMSServices
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import app.state2.ConnectedState

/**
 * The connected user's profile (UserApi.getUser): GET v1/user/{key}, built by UrlRequestLambda
 * case 1; this class adds no auth headers itself.
 */
class UrlRequest : (HttpRequestBuilder) -> Unit {

    private final var country : Country;

    private final var service : CMSServices;

    private final var user : ConnectedState;

    override fun invoke(requestBuilder :HttpRequestBuilder){
        // The trailing 1 selects that builder's case; the arguments go in the order user, service,
        // country.
        requestBuilder.url(UrlRequestLambda(requestBuilder,this.user,this.service,this.country,1));
    }

    constructor(connectedState: ConnectedState, service : CMSServices, country: Country){
        this.user = connectedState;
        this.service = service;
        this.country = country;
    }
}
