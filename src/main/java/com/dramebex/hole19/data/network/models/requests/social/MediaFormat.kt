/*
 * Gson JSON object that describes one media attachment by its type, URL and MD5 checksum.
 */
package com.dramebex.hole19.data.network.models.requests.social

import com.google.gson.annotations.SerializedName

class MediaFormat(@SerializedName("type") val type: String, @SerializedName("url") val url: String, @SerializedName("md5") val md5Checksum: String)
