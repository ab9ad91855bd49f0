/*
 * Sets whether the advanced input tutorial mode shows on the user account, saves the account and
 * emits it once. Loading, changing and saving are chained Observable steps, and the load and the
 * upsert each run in a coroutine on the main dispatcher.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.repository.UserAccountRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class UpdateTutorialModeUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val userAccountRepository: UserAccountRepository
) {
    operator fun invoke(showTutorial: Boolean) : Observable<UserAccountRealm> {
        return rxSingle(Dispatchers.Main) {
            userDataSource.find(userAccountRepository.getUserPublicId())
        }.toObservable()
            .map { userAccount ->
                userAccount.apply {
                    this.isAdvancedInputTutorialMode = showTutorial
                }
            }
            .flatMap { user ->
                rxSingle(Dispatchers.Main) {
                    // The account changed in the map step is the object that is upserted and then
                    // emitted.
                    userDataSource.upsert(user)
                    user
                }.toObservable()
            }
    }
}
