/*
 * Serializes media through a Gson set up with the app's serializer. It checks the fields written
 * for video and image media, and that media lacking a URL or checksum becomes JSON null.
 */
package com.dramebex.hole19.ui.social.posts.common

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class MediaFormatSerializerTest {

    // The same registration as the app's network Gson.
    private val gson = GsonBuilder().registerTypeHierarchyAdapter(MediaFormat::class.java, MediaFormatSerializer()).create()

    @Test
    fun postMediaGoesOutWithItsServerTypeUrlAndMd5() {
        assertEquals(
            """{"type":"video","url":"https://media/clip.mp4","md5":"abc123"}""",
            gson.toJson(VideoMediaFormat("https://media/clip.mp4", "abc123"))
        )
        assertEquals("image", gson.toJsonTree(ImageMediaFormat("https://media/p.jpg", "d41d")).asJsonObject["type"].asString)
    }

    @Test
    fun mediaWithoutUrlOrChecksumIsLeftOut() {
        assertEquals("null", gson.toJson(ImageMediaFormat("", "d41d"), MediaFormat::class.java))
        assertEquals("null", gson.toJson(ImageMediaFormat("https://media/p.jpg", ""), MediaFormat::class.java))
    }
}
