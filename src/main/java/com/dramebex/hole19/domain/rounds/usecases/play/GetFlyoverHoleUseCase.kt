/*
 * Builds the flyover model for one hole of a course version. It picks the hole by its sequence and
 * fails unless it has saved images. It then combines the hole's stored coordinates and image paths
 * with the matching hole tee's position, colour, name and distance. The hole's own high-resolution
 * image is used only when all its data is present.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.util.ColorUtils
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleTeeDataSource
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.domain.ImageData

import hole19.location.models.Coordinate

import javax.inject.Inject

class GetFlyoverHoleUseCase @Inject constructor(
	private val courseVersionRepository: CourseVersionRepository,
	private val holeTeeDataSource: HoleTeeDataSource,
	private val holeDataSource: HoleDataSource
) {

	suspend operator fun invoke(serverId: String, holeSequence: Int, teeId: Long): FlyoverHoleUi {
		val version = courseVersionRepository.findByServerId(serverId)
		val holes = holeDataSource.findByCourseVersionIdOrderedOld(version.localId)

		return if (holes.isNotEmpty()) {
			// holeSequence is 1-based, so sequence 1 reads index 0, and a sequence past the list
			// size throws IndexOutOfBoundsException.
			val hole = holes[holeSequence - 1]
			if (hole.hasSavedImages()) {
				buildFlyoverHole(hole, teeId)
			} else throw NoSavedImagesException(hole.sequence)
		} else {
			// error throws IllegalStateException when the course version has no holes at all.
			error("Course Version has no holes")
		}
	}

	private fun buildFlyoverHole(hole: HoleEntity, teeId: Long): FlyoverHoleUi {
		// The !! throws NullPointerException when no hole tee exists for this tee and hole.
		val holeTee = holeTeeDataSource.findByTeeAndHole(teeId, hole.id.toLong())!!

		// The dogleg is optional and becomes a Coordinate only when both latitude and longitude
		// are stored.
		val doglegCoordinate = if (hole.dogleg_latitude != null && hole.dogleg_longitude != null)
			Coordinate(hole.dogleg_latitude, hole.dogleg_longitude)
		else null

		val isHighResolution = hole.isHighResolution

		// Without full high-resolution data the overview image and its bounds are used instead,
		// and isHiRes below reports which one was chosen.
		val image = if (isHighResolution) ImageData(
			"cimages/${hole.highresPath}",
			Coordinate(hole.highresLoLatitude, hole.highresLoLongitude),
			Coordinate(hole.highresUpLatitude, hole.highresUpLongitude)
		) else ImageData(
			"cimages/${hole.overviewFilePath}",
			Coordinate(hole.overviewLoLatitude, hole.overviewLoLongitude),
			Coordinate(hole.overviewUpLatitude, hole.overviewUpLongitude)
		)
		val greenImage = ImageData(
			"cimages/${hole.greenFilePath}",
			Coordinate(hole.greenLoLatitude, hole.greenLoLongitude),
			Coordinate(hole.greenUpLatitude, hole.greenUpLongitude)
		)
		val teeColor = ColorUtils.INSTANCE.parseColor(holeTee.tee.rgb)
		// teeDistance is truncated by toInt, so 152.9 becomes 152.
		return FlyoverHoleUi(
			sequence = hole.sequence.toInt(),
			greenBack = Coordinate(hole.greenBackLatitude, hole.greenBackLongitude),
			greenCenter = Coordinate(hole.greenCenterLatitude, hole.greenCenterLongitude),
			greenFront = Coordinate(hole.greenFrontLatitude, hole.greenFrontLongitude),
			greenImage = greenImage,
			overviewImage = image,
			dogleg = doglegCoordinate,
			tee = Coordinate(holeTee.latitude, holeTee.longitude),
			teeDistance = holeTee.distance.toInt(),
			teeColor = teeColor,
			teeName = holeTee.tee.name,
			isHiRes = isHighResolution
		)
	}

	/**
	 * A null or empty path, or any missing corner coordinate, makes this false.
	 */
	private val HoleEntity.isHighResolution: Boolean
		get() = !highresPath.isNullOrEmpty()
		        && highresLoLatitude != null && highresLoLongitude != null
		                && highresUpLatitude != null && highresUpLongitude != null

}
