/*
 * Follows an avatar from the backend to local storage. A small JPEG is served from the backend's
 * media store, and the account's avatar URL is pointed at it. The account sync worker is then
 * queued, and the test waits until the stored user has a local avatar path. Finally it checks the
 * file name and the decoded picture size.
 */
package com.dramebex.hole19.domain.account.workers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dramebex.hole19.AppTestRunner
import com.dramebex.hole19.BackendSession
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.datasource.UserDataSource
import com.dramebex.hole19.ui.rounds.settleUntil
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A new avatar on the server reaches the phone: the account sync queues LoadAvatarFromUrlWorker, which stores the picture and points the account at it. */
@RunWith(AppTestRunner::class)
class LoadAvatarFromUrlWorkerTest {

    @get:Rule
    val backend = BackendSession()

    /**
     * The data source uses the app's Realm configuration, so it reads what the worker wrote.
     */
    private val users = UserDataSource(RealmWrapper((RuntimeEnvironment.getApplication() as H19Application).realmConfiguration))

    @Test
    fun theServersAvatarIsStoredOnThePhone() {
        val account = backend.signIn()
        // The 40 by 30 size is checked against the stored file later.
        val picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        backend.store.media["avatar_1"] = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // The URL points at the backend's own host, so the download is served from the media store
        // above.
        account.user.addProperty("avatar_url", "${backend.host}/media/avatar_1")
        // The avatar fingerprint is set together with the URL.
        account.user.addProperty("avatar_fingerprint", "f1")

        SyncUserWorker.enqueue()
        // settleUntil runs the app until a local avatar path is stored, which happens only after
        // the download worker finishes.
        settleUntil { runBlocking { users.find(account.publicId).localAvatarUrl } != null }

        val stored = File(runBlocking { users.find(account.publicId).localAvatarUrl }!!)
        // The file name starts with "avatar_", then the account id, then "_".
        assertTrue(stored.name.startsWith("avatar_${account.id}_"))
        // inJustDecodeBounds reads only the image size, which is enough to match the 40 by 30
        // picture served above.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(stored.path, options)
        assertEquals(40 to 30, options.outWidth to options.outHeight)
    }
}
