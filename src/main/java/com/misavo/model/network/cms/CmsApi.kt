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
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

class CmsApi(
    cmsClient: CmsRequestConfigurer
): CheckoutServices {

   override val cmsClient: CmsRequestConfigurer = cmsClient

   // Returns the raw payment methods payload for the order
   override suspend fun getPaymentMethods(
      country: Country,
      deviceData: DeviceInfo.Data,
      user: ConnectedState,
      orderId: String
   ): String {
      // The `as HttpResponse` cast throws ClassCastException if callWithAuthent returns any other
      // type. The same holds for every cast below.
      val response = callWithAuthent(user) {
         method = HttpMethod.Post; run {
            // The last flag is false here and in submitGivingPayment, and true in every order-payment
            // call.
            configureRequest(country, orderId, emptyList(), false)
            setBody(deviceData)
         }
      } as HttpResponse
      return response.bodyAsText()
   }

   override suspend fun getPaymentCards(
      country: Country,
      user: ConnectedState
   ): List<Card> {
      val response = callWithAuthent(user) {
         method = HttpMethod.Get; run {
            // Only country params are set, so this call carries no orderId, unlike the other
            // requests.
            configureRequestNoSpecLogistic(country, emptyList())
         }
      } as HttpResponse
      // body() decodes into List<Card>. A payload that doesn't match throws rather than yielding
      // an empty list.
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
            configureRequest(country, orderId, emptyList(), true)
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
            configureRequest(country, orderId, emptyList(), true)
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
            configureRequest(country, orderId, emptyList(), true)
            // details goes out as a plain String body, not as a typed request object like the
            // others.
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
            configureRequest(country, orderId, emptyList(), true)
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
            configureRequest(country, orderId, emptyList(), false)
            setBody(adyenGivingPaymentMethod)
         }
      } as HttpResponse
      return response.body()
   }
}
