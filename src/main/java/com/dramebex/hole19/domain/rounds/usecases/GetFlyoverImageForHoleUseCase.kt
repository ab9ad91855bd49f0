/*
 * Finds one hole of the open round's course version by its sequence number and maps it to a
 * FlyoverHole, using high-resolution image data where present and overview data otherwise. Nothing
 * is caught here: no open round, an unknown sequence, or missing image fields all throw to the
 * caller.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.FlyoverHole
import javax.inject.Inject

class GetFlyoverImageForHoleUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val courseVersionDataSource: CourseVersionDataSource
) {
    suspend operator fun invoke(holeSequence: Int): FlyoverHole {
        val openRound = checkNotNull(roundRepository.findOpenRound())
        val courseVersion = courseVersionDataSource.find(openRound.courseVersionPublicId)
        // The stored sequence is converted with toInt before it is compared. The first match is
        // used, and if nothing matches, the !! throws a NullPointerException.
        return courseVersion.holeList.find {
            it.sequence.toInt() == holeSequence
        }!!.run {
            FlyoverHole(
                courseVersion = courseVersionID,
                holeSequence = sequence.toInt(),
                imagePath = (highresPath ?: overviewFilePath)!!,
                lowerLatitude = (highresLoLatitude ?: overviewLoLatitude)!!.toDouble(),
                lowerLongitude = (highresLoLongitude ?: overviewLoLongitude)!!.toDouble(),
                upperLatitude = (highresUpLatitude ?: overviewUpLatitude)!!.toDouble(),
                upperLongitude = (highresUpLongitude ?: overviewUpLongitude)!!.toDouble()
            )
        }
    }
}
