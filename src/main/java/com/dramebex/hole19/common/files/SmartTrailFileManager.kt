/*
 * Stores GPS trail points for each round as rows in a CSV file under the app's private files
 * directory, one file per round id. writePoint appends one row per call and adds the header only
 * when it creates the file. readPoints skips that first line and blank lines, then parses each row
 * back into a point. If any row fails to parse, the whole file is deleted and an empty list is
 * returned. All file work runs on Dispatchers.IO.
 */
package com.dramebex.hole19.common.files

import android.content.Context
import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.exceptions.DirNotCreatedException
import hole19.location.models.Coordinate
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmartTrailFileManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    companion object {
        const val DIR = "smartTrail"
        const val FILENAME_PREFIX = "smartTrail_"
        const val FILENAME_SUFFIX = ".csv"
        const val CSV_HEADER =
            "latitude,longitude,horizontalAccuracy,altitude,verticalAccuracy,speed,speedAccuracy,timestamp"
        /**
         * Equals the number of fields in CSV_HEADER; parseCsvLine rejects rows with fewer columns.
         */
        const val CSV_COLUMN_COUNT = 8
    }

    private fun smartTrailDir(): File = File(context.filesDir, DIR)

    /**
     * For example, round 7 maps to smartTrail/smartTrail_7.csv.
     */
    private fun smartTrailFile(roundId: Long): File =
        File(smartTrailDir(), "$FILENAME_PREFIX$roundId$FILENAME_SUFFIX")

    private fun ensureDirectoryExists(dir: File) {
        // mkdirs also creates missing parent directories; the exception is thrown only when the
        // directory neither exists nor could be created.
        if (dir.exists().not() && dir.mkdirs().not()) {
            throw DirNotCreatedException("Unable to create SmartTrail directory at ${dir.absolutePath}")
        }
    }

    suspend fun writePoint(roundId: Long, point: GpsTrailPoint) = withContext(Dispatchers.IO) {
        ensureDirectoryExists(smartTrailDir())
        val file = smartTrailFile(roundId)
        val builder = StringBuilder()
        // The header goes into the same append as the first row, so the first write for a round
        // produces two lines.
        if (file.exists().not()) builder.append(CSV_HEADER).append('\n')
        builder.append(point.toCsvRow()).append('\n')
        file.appendText(builder.toString())
    }

    suspend fun readPoints(roundId: Long): List<GpsTrailPoint> = withContext(Dispatchers.IO) {
        val file = smartTrailFile(roundId)
        if (file.exists().not()) return@withContext emptyList()

        // The first line is dropped unchecked, on the assumption that writePoint put the header
        // there.
        val lines = file.readLines()
        if (lines.isEmpty()) return@withContext emptyList()

        // Drop header row; strip blanks
        val dataLines = lines
            .drop(1)
            .filter(String::isNotBlank)

        val points = ArrayList<GpsTrailPoint>(dataLines.size)
        for (line in dataLines) {
            val parsed = line.parseCsvLine()
            if (parsed == null) {
                // Unparseable line: delete the file and return nothing
                deleteFile(roundId)
                return@withContext emptyList()
            }
            points.add(parsed)
        }
        points
    }

    /**
     * Returns the file text unchanged, header included, or null when no file exists for the round.
     */
    suspend fun readPointsRaw(roundId: Long): String? = withContext(Dispatchers.IO) {
        val file = smartTrailFile(roundId)
        if (file.exists().not()) return@withContext null
        file.readText()
    }

    suspend fun deleteFile(roundId: Long) {
        withContext(Dispatchers.IO) {
            val file = smartTrailFile(roundId)
            if (file.exists()) file.delete()
            file
        }
    }

    /**
     * The field order must match CSV_HEADER and the column indices in parseCsvLine; the timestamp
     * column holds elapsedRealtimeNanos.
     */
    private fun GpsTrailPoint.toCsvRow(): String =
        listOf(
            coordinate.latitude,
            coordinate.longitude,
            horizontalAccuracy,
            altitude,
            verticalAccuracy,
            speed,
            speedAccuracy,
            elapsedRealtimeNanos
        ).joinToString(",") { it.toString() }

    private fun String.parseCsvLine(): GpsTrailPoint? {
        val cols = split(',')
        // Extra columns beyond the eighth are ignored.
        if (cols.size < CSV_COLUMN_COUNT) return null
        return try {
            GpsTrailPoint(
                coordinate = Coordinate(cols[0].toDouble(), cols[1].toDouble()),
                horizontalAccuracy = cols[2].toFloat(),
                verticalAccuracy = cols[4].toFloat(),
                altitude = cols[3].toFloat(),
                speed = cols[5].toFloat(),
                speedAccuracy = cols[6].toFloat(),
                elapsedRealtimeNanos = cols[7].toLong()
            )
        } catch (ce: CancellationException) {
            // Rethrown so cancellation still propagates; any other failure, such as a number that
            // cannot be parsed, makes the row null.
            throw ce
        } catch (e: Throwable) {
            null
        }
    }
}
