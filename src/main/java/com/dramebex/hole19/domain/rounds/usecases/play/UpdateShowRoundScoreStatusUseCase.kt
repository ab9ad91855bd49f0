/*
 * Sets the user account's showRoundScore flag, saves the account through the user data source and
 * emits that same account once as an Observable, with all steps in one coroutine on the main
 * dispatcher.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.repository.UserAccountRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class UpdateShowRoundScoreStatusUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val userDataSource:UserDataSource
) {
    operator fun invoke(showRoundScore: Boolean) : Observable<UserAccountRealm> {
        return rxSingle(Dispatchers.Main) {
            userDataSource.find(userAccountRepository.getUserPublicId()).let {
                it.showRoundScore = showRoundScore
                // The loaded account is changed in place before the upsert, so the emitted object
                // matches what was saved.
                userDataSource.upsert(it)
                it
            }
        }.toObservable()
    }
}
