/*
 * Passes the invite-friends request straight to the API client with no local storage step, unlike
 * the other repositories.
 */
package com.alreza.repository

import com.alreza.data.InviteFriendsData
import com.alreza.net.ApiClient

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(private val apiClient: ApiClient) {

    fun requestInviteFriendsData(): Observable<InviteFriendsData> =
        apiClient.getInviteFriendsData()
}
