/*
 * Wraps the checkout and payment calls that go to the CMS backend. Each method passes a block to
 * callWithAuthent(user), and the block sets the HTTP verb and then, on the request builder, the
 * URL and body through a helper from app.cart.request. Most of these helpers take the builder, the
 * user, the order id, this CmsApi and the country. The result of callWithAuthent is cast to
 * HttpResponse and then decoded as text or as a typed model. Calls share no state except the
 * cmsClient held here.
 */
package com.misavo.model.network.cms

import app.cart.request.CheckoutServices
import app.cart.request.CmsRequestConfigurer
import combinedata.DeviceInfo
import app.state2.ConnectedState
import com.misavo.model.models.jolicode.payment.AdyenGivingResponse
import com.misavo.model.models.jolicode.payment.Card
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.models.jolicode.payment.PaymentsResponse
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.cart.request.AuthenticatedRequestConfig
import app.cart.request.CartUrlConfigurator
import app.cart.request.CreditPaymentStateRequest
import app.cart.request.OrderPaymentUrlBuilder
import app.cart.request.OrderProductUrlBuilder
import app.cart.request.PaymentMethodUrlBuilder
import app.cart.request.PaymentMethodsRequestConfig
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class CmsApi(
    cmsClient: CmsRequestConfigurer
): CheckoutServices {

   /**
    * Set from the constructor to fill the property that CheckoutServices requires; the request
    * helpers get this@CmsApi as a whole, not the client on its own.
    */
   override val cmsClient: CmsRequestConfigurer = cmsClient

   // Returns the raw payment methods payload for the order
   override suspend fun getPaymentMethods(
      country: Country,
      deviceData: DeviceInfo.Data,
      user: ConnectedState,
      orderId: String
   ): String {
      // The cast throws ClassCastException if callWithAuthent returns anything other than an
      // HttpResponse.
      val response = callWithAuthent(user) {
         // Inside run, this is the request builder and this@CmsApi is the enclosing service, which
         // is why both receivers appear in the helper calls.
         method = HttpMethod.Post; run {
            // The order's payment methods request (its path and GetPaymentMethodsRequest body).
            PaymentMethodsRequestConfig(deviceData, country, user, orderId, this@CmsApi)(this)
         }
      } as HttpResponse
      // The body is returned as an unparsed string, so the caller has to decode the payment
      // methods itself.
      return response.bodyAsText()
   }

   override suspend fun getPaymentCards(
      country: Country,
      user: ConnectedState
   ): List<Card> {
      val response = callWithAuthent(user) {
         method = HttpMethod.Get; run {
            // The user's saved cards (GET v1/user/{key}/payment-methods): no order id, unlike the other requests.
            url(CreditPaymentStateRequest(this, user, this@CmsApi, country, 1))
         }
      } as HttpResponse
      // body() deserializes into List<Card> because the type is inferred from the function's
      // return type; a payload of another shape fails here.
      return response.body()
   }

   override suspend fun postPaymentWithElement(
      country: Country,
      user: ConnectedState,
      orderId: String,
      request: OrderPaymentRequest
   ): PaymentsResponse {
      val response = callWithAuthent(user) {
         method = HttpMethod.Post; run {
            // The JSON content type tells Ktor's content negotiation how to serialize the
            // OrderPaymentRequest passed to setBody.
            url(OrderPaymentUrlBuilder(this, user, orderId, this@CmsApi, country)); contentType(ContentType.Application.Json)
            setBody(request)
         }
      } as HttpResponse
      return response.body()
   }

   override suspend fun postOrderPayment(
      country: Country,
      user: ConnectedState,
      orderId: String,
      request: OrderPaymentRequest
   ) {
      // The response is discarded, as in deletePaymentCard, so the caller gets Unit whatever the
      // server returns.
      callWithAuthent(user) {
         method = HttpMethod.Put; run {
            url(CartUrlConfigurator(this, user, orderId, this@CmsApi, country)); contentType(ContentType.Application.Json)
            setBody(request)
         }
      }
   }

   override suspend fun postPayments(
      country: Country,
      orderId: String,
      details: String,
      user: ConnectedState
   ): PaymentsResponse {
      val response = callWithAuthent(user) {
         method = HttpMethod.Post; run {
            url(OrderProductUrlBuilder(this, user, orderId, this@CmsApi, country)); contentType(ContentType.Application.Json)
            // details is already a String, so it goes out as it is under a JSON content type and
            // is not serialized again.
            setBody(details)
         }
      } as HttpResponse
      return response.body()
   }

   override suspend fun deletePaymentCard(
      country: Country,
      user: ConnectedState,
      orderId: String
   ) {
      callWithAuthent(user) {
         method = HttpMethod.Delete; run {
            // A DELETE with no body: the only target is the URL built from the user, the orderId
            // and the country.
            url(PaymentMethodUrlBuilder(this, user, orderId, this@CmsApi, country))
         }
      }
   }

   override suspend fun submitGivingPayment(
      country: Country,
      user: ConnectedState,
      orderId: String,
      lang: String,
      adyenGivingPaymentMethod: PaymentMethod,
      deviceId: String,
      versionCode: Int
   ): AdyenGivingResponse {
      val response = callWithAuthent(user) {
         method = HttpMethod.Post; run {
            // The donation (POST v1/donations): the amount, the order's reference, the method, the giving token and the
            // payment's PSP reference, in the slots the giving handler hands them in.
            AuthenticatedRequestConfig(this@CmsApi, country, versionCode, orderId, adyenGivingPaymentMethod, lang, deviceId)(this)
         }
      } as HttpResponse
      // Decoded into AdyenGivingResponse from the donation response.
      return response.body()
   }
}
