/*
 * Downloads an avatar image from a remote URL in the background, stores it on the device and
 * writes the stored location to the user account. enqueue puts the URL into the work input and
 * schedules unique work that needs a network connection. WorkManager later calls doWork, which
 * reads the URL back and fetches the bitmap off the main thread. It then passes the bitmap to the
 * save use case and hands the returned URI to the repository.
 */
package com.dramebex.hole19.domain.account.workers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.settings.SaveUserAvatarLocallyUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class LoadAvatarFromUrlWorker@AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(context, params) {

    @Inject
    internal lateinit var saveAvatarUseCase: SaveUserAvatarLocallyUseCase

    @Inject
    internal lateinit var userAccountRepository: UserAccountRepository

    /**
     * Runs on the IO dispatcher and closes the stream after decoding. Any error other than
     * cancellation becomes a failure Result instead of propagating.
     */
    private suspend fun decodeBitmap(avatarUrl: String): kotlin.Result<Bitmap> = withContext(Dispatchers.IO) {
        try {
            val output: InputStream = FirebasePerfUrlConnection.getContent(URL(avatarUrl)) as InputStream
            output.use {
                val bmp = BitmapFactory.decodeStream(it)
                return@withContext kotlin.Result.success(bmp)
            }
        } catch (e: CancellationException) {
            // Don't convert Cancellationexceptions
            throw e
        } catch(e: Throwable ) {
            return@withContext kotlin.Result.failure(e)
        }
    }

    override suspend fun doWork(): Result {

        // enqueue always sets this key, and work built without it throws here. A failed download
        // or a missing bitmap later returns success, so nothing is saved and no retry is
        // scheduled.
        val url = inputData.getString(KEY_AVATAR_URL)!!

        // Download the avatar
        val avatar = decodeBitmap(url).getOrNull() ?: return Result.success()

        // Save the avatar
        val avatarUri = saveAvatarUseCase(avatar)

        // Update the user properties avatar url
        userAccountRepository.updateUserAccount(UserPropertiesChanges(avatarLocalPath = avatarUri), false)

        return Result.success()
    }
    companion object {
        /**
         * Input key that enqueue writes and doWork reads for the remote URL.
         */
        const val KEY_AVATAR_URL = "avatar_url"

        fun enqueue(remoteAvatarUrl: String) {
            // The work waits until a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val inputData = Data.Builder().put(
                KEY_AVATAR_URL,
                remoteAvatarUrl
            ).build()
            val request = OneTimeWorkRequest
                .Builder(LoadAvatarFromUrlWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .build()
            // The unique name comes from the companion class and the policy is REPLACE. If
            // enqueue(a) and then enqueue(b) are called before a finishes, a is cancelled and only
            // b is downloaded.
            WorkManager
                .getInstance(H19Application.instance)
                .enqueueUniqueWork(
                    this::class.java.name,
                    ExistingWorkPolicy.REPLACE,
                    request)
        }
    }
}
