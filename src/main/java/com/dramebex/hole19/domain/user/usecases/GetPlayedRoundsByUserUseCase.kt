/*
 * Counts the rounds played by the signed-in user, wrapping the suspending lookup in an RxJava
 * Single.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.preferences.SessionManager
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetPlayedRoundsByUserUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val sessionManager: SessionManager
){
    /**
     * The user id is read inside the coroutine, so each subscription reads the session again.
     */
    operator fun invoke(): Single<Int> = rxSingle(Dispatchers.Main){
        val userId = sessionManager.getCurrentUserId()
        userDataSource.getPlayedRoundsCount(userId)
    }
}
