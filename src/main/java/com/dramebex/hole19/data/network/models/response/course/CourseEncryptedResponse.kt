/*
 * Keeps the value under the JSON key data as one string, here named encryptedData, without parsing
 * it further.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class CourseEncryptedResponse(@SerializedName("data") val encryptedData: String)
