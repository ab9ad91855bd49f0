/*
 * Serialises a facility's elevation JSON to bytes and sends it to the watch as an Asset on the
 * ElevationMap data path, together with the facility id and a timestamp.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient

import hole19.wcp.api.WcpPath
import hole19.wcp.utils.extensions.DataRequestUtil

import javax.inject.Inject

import org.json.JSONObject

class TransferElevationMapToWearUseCase @Inject constructor(
    private val dataClient: DataClient
) {
    operator fun invoke(elevationData: Pair<String, JSONObject?>) {
        val (facilityId, map) = elevationData
        // A null map means there is nothing to send, so the call does nothing.
        map ?: return
        val mapString = map.toString()
        val mapBytes = mapString.toByteArray()
        val mapAsset = Asset.createFromBytes(mapBytes)

        val putDataRequest = DataRequestUtil.createPutDataRequest(
            WcpPath.FromHandheld.ElevationMap
        ) { map ->
            map.putAsset("elevationMap", mapAsset)
            map.putString("facilityPublicId", facilityId)
            // The timestamp makes each put differ from the last, even when the elevation data is
            // the same.
            map.putLong("timestamp", System.currentTimeMillis())
        }

        dataClient.putDataItem(putDataRequest)
    }
}
