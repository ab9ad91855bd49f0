/*
 * Persists one elevation map per facility as a JSON file in the app's files directory, at
 * elevationMap/elevationMap_<facilityId>.json. Each file holds an updatedAt timestamp and a data
 * string that maps "latitude,longitude" keys to elevations. Saving builds that object and writes
 * it on the io dispatcher. Reads go through readElevationData, which feeds both the date check in
 * isUpToDate and the decoding of the coordinate map. Every path comes from createElevationFile, so
 * save, read and delete always use the same file.
 */
package hole19.shared.features.playslike.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.core.exceptions.DirNotCreatedException
import hole19.core.extensions.orFalse
import hole19.core.flow.H19FlowDispatchers
import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class ElevationMapFileManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val dispatchers: H19FlowDispatchers,
) {

    @Throws(DirNotCreatedException::class, JSONException::class)
    suspend fun saveCourseElevationMap(facilityId: String, date: OffsetDateTime, mapString: String) {
        // The date is stored next to the raw map string, and getElevationDate reads it back with
        // OffsetDateTime.parse.
        val jsonObject = JSONObject()
        jsonObject.put("updatedAt", date)
        jsonObject.put("data", mapString)
        saveJsonToFile(jsonObject, facilityId)
    }

    suspend fun deleteElevationMap(facilityId: String) = withContext(dispatchers.io) {
        val file = createElevationFile(facilityId)
        if (file.exists()) {
            file.delete()
        }
    }

    private suspend fun saveJsonToFile(jsonObject: JSONObject, facilityId: String) {
        withContext(dispatchers.io) {
            try {
                // mkdir creates a single level, which is enough because filesDir is the parent; a
                // failed mkdir is thrown to the caller, while write IOExceptions are only logged.
                val elevationMapDir = File(context.filesDir, ELEVATION_MAP_DIR)
                if (!elevationMapDir.exists()) {
                    val created = elevationMapDir.mkdir()
                    if (!created) throw DirNotCreatedException("Unable to create elevationMap directory")
                }
                val file = createElevationFile(facilityId)
                // The writer replaces any existing file, so each save overwrites the facility's
                // previous map.
                file.bufferedWriter().use { writer ->
                    writer.write(jsonObject.toString())
                }
            } catch (e: IOException) {
                Log.e("Error saving json to file: $e")
            }
        }
    }

    suspend fun isUpToDate(latestModificationTime: OffsetDateTime, facilityId: String): Boolean {
        val elevationDate = getElevationDate(facilityId)
        // isEqual compares instants, so 10:00+01:00 matches 09:00Z; a missing file or an
        // unparsable date yields false.
        return elevationDate?.let { latestModificationTime.isEqual(it) }.orFalse()
    }

    suspend fun getElevationDate(facilityId: String): OffsetDateTime? {
        val data = readElevationData(facilityId)
        if (data != null) {
            val dateString = data.optString("updatedAt")
            // An unparsable date counts as no date; cancellation is still propagated
            return try {
                OffsetDateTime.parse(dateString)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
        return null
    }

    suspend fun readElevationMap(facilityId: String): Map<Coordinate, Double>? {
        val data = readElevationData(facilityId) ?: return null
        val mapData = data.getString("data") ?: return null

        return if (mapData.isNotEmpty()) {
            // Decoding the map is CPU work, so it runs on the default dispatcher after the file
            // has been read on io.
            return withContext(dispatchers.default) {
                val gsonType: Type = object : TypeToken<Map<String, Double>>() {}.type
                val stringMap: Map<String, Double> = gson.fromJson(mapData, gsonType)
                val output: MutableMap<Coordinate, Double> = mutableMapOf()

                // Keys are stored as "latitude,longitude"
                stringMap.entries.forEach { entry ->
                    val coordSplit = entry.key.split(",").map { it.toDouble() }
                    // For example, the key "38.7,-9.1" becomes Coordinate(38.7, -9.1).
                    output[Coordinate(coordSplit[0], coordSplit[1])] = entry.value
                }
                output
            }
        } else emptyMap()
    }

    suspend fun readElevationData(facilityId: String) = withContext(dispatchers.io) {
        val file = createElevationFile(facilityId)
        if (file.exists()) {
            // The whole file is parsed here, so malformed content raises a JSONException to the
            // caller.
            JSONObject(file.readText())
        } else {
            null
        }
    }

    private suspend fun createElevationFile(facilityId: String) = withContext(dispatchers.io) {
        // For facilityId "42" this gives elevationMap/elevationMap_42.json; only the path is
        // built, and no file is created.
        val fileName = FILENAME_PREFIX + facilityId + FILENAME_SUFFIX
        File(context.filesDir, "$ELEVATION_MAP_DIR/$fileName")
    }

    companion object {
        const val ELEVATION_MAP_DIR = "elevationMap"
        const val FILENAME_PREFIX = "elevationMap_"
        const val FILENAME_SUFFIX = ".json"
    }
}
