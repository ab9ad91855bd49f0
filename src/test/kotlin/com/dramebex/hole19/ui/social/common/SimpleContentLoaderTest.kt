/*
 * Checks that a load whose callback finishes it before returning leaves the loader ready, so a
 * second call loads again.
 */
package com.dramebex.hole19.ui.social.common

import org.junit.Assert.assertEquals
import org.junit.Test

class SimpleContentLoaderTest {

    @Test
    fun aLoadThatFinishesAtOnceLetsTheNextOneRun() {
        var loads = 0
        lateinit var loader: SimpleContentLoader
        loader = SimpleContentLoader { loads++; loader.onLoadFinished() }
        loader.loadContent()
        loader.loadContent()
        assertEquals(2, loads)
    }
}
