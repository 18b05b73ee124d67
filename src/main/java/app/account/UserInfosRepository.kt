/*
 * Contract for loading, saving and refreshing the signed-in user's profile, with UserInfos as the
 * value passed in both directions.
 */
package app.account

import app.time.LocalDateTime2

interface UserInfosRepository {
    data class UserInfos(
        val gender: Long,
        val firstName: String?,
        val name: String?,
        val birthDate: LocalDateTime2?,
        val phone: String?,
        val optinInvitation: Boolean?
    )

    suspend fun loadUserInfos(): UserInfos
    suspend fun saveUserInfos(userInfos: UserInfos)

    suspend fun refreshUser()
}
