/*
 * Reads the user account, then returns that account's round metadata with deleted entries removed.
 * The other round use cases consume this list.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundMetadataDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.repository.UserAccountRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetUserRoundsMetadataUseCase
@Inject
constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundMetadataDataSource: RoundMetadataDataSource
) {
    operator fun invoke(): Observable<List<RoundMetadataRealm>> =
        rxSingle(Dispatchers.Main) {
            // The account must be read first because its serverId keys the metadata lookup. Both
            // steps run in order in one rxSingle block, so the Observable emits one list and
            // completes.
            val userAccount = userAccountRepository.getUserAccount()
            roundMetadataDataSource.findAll(excludeDeleted = false).filter { !it.deleted && it.userServerId == userAccount.serverId }
        }.toObservable()
}
