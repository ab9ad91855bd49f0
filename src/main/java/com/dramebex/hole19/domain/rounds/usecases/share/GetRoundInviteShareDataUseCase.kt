package com.dramebex.hole19.domain.rounds.usecases.share

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInviteShareData
import com.dramebex.hole19.domain.rounds.models.invitations.RoundQrCodeData
import com.dramebex.hole19.domain.rounds.models.invitations.RoundShareLinkData
import java.time.LocalDate
import javax.inject.Inject

/**
 * The invite link of a round's group, with what the share text and the QR code show beside it:
 * the course, the round's date (its scheduled day, else today), the inviting user and the number
 * of holes. Throws when the group isn't on the server yet or no link can be made.
 */
class GetRoundInviteShareDataUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
) {

    suspend operator fun invoke(localRoundId: Long): RoundInviteShareData {
        val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
        val roundGroupId = checkNotNull(roundGroup.id) { "Round group $localRoundId is not synced" }
        val link = checkNotNull(roundRepository.getRoundInviteLink(roundGroupId)) { "No invite link for $roundGroupId" }
        val courseName = roundGroup.courseVersion.getCourseFullName()
        return RoundInviteShareData(
            roundShareLinkData = RoundShareLinkData(
                link = link,
                courseName = courseName,
                date = roundGroup.scheduledTo?.toLocalDate() ?: LocalDate.now(),
            ),
            roundQrCodeData = RoundQrCodeData(
                link = link,
                courseName = courseName,
                inviterName = userAccountRepository.getUserAccount().fullName,
                numberOfHoles = roundGroup.userRound.numberOfHoles(),
            ),
        )
    }
}
