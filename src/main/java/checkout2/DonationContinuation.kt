/*
 * Sends the donation using the confirmation's payment method. Progress is hidden and the info
 * message is shown only after sendDonation returns.
 */
package checkout2

import app.pager.WebViewController.Message

suspend fun OrderConfirmationPresenter.doDonation(donationId:String, donationSource:String, donationCode:String, donationAmount:Int) {
    scope.connectedConfState.orderActions.sendDonation(donationId, donationSource, confirmation.paymentMethod, donationCode, donationAmount)
    paymentsController.content.hideProgress()
    router.showMessage(Message.Info("Merci !"))
}
