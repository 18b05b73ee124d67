/*
 * Implements the user-info contract over the payment actions of a connected config state. Loading
 * fetches the user and maps it to UserInfos, converting the birth date into the device's default
 * time zone. Saving converts the date back in that same zone before calling updateUser.
 */
package app.account

import app.deeplink.ParallelUtils
import app.cart.deleteAccount
import app.state2.ConnectedConfState
import app.time.TimeZoneValue
import app.time.systemDefault
import app.time.toInstant2
import app.time.toLocalDateTime
import com.misavo.model.models.jolicode.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

class UserInfosRepositoryImpl(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : UserInfosRepository, CoroutineScope{
    override suspend fun loadUserInfos(): UserInfosRepository.UserInfos {
        val userInfosState = connectedConfState.paymentActions.userInfosState
        // loadUserInfos needs a non-null user; if fetch returns null, the !! below throws
        // NullPointerException.
        val user: User? = userInfosState.fetch(null)
        return UserInfosRepository.UserInfos(
            gender = user!!.gender,
            firstName = user.firstName,
            name = user.lastName,
            birthDate = user.birthDate?.toLocalDateTime(TimeZoneValue.systemDefault()),
            phone = user.phone,
            optinInvitation = user.newsletterSubscriptionStatus
        )
    }

    override suspend fun saveUserInfos(userInfos: UserInfosRepository.UserInfos) {
        connectedConfState.paymentActions.updateUser(
            userInfos.gender,
            birthDate = userInfos.birthDate?.toInstant2(TimeZoneValue.systemDefault()),
            name=  userInfos.name,
            firstname =  userInfos.firstName,
            phone = userInfos.phone,
            optinInvitation = userInfos.optinInvitation
        )

    }

    override suspend fun refreshUser() {
        val payment = connectedConfState.paymentActions

        ParallelUtils.mainScope
            .async  {
                payment.deleteAccount()
            }.await()
    }
}
