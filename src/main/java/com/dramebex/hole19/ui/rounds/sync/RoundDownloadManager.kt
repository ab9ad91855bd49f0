package com.dramebex.hole19.ui.rounds.sync

import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.DownloadRoundUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoundDownloadManager @Inject constructor(
    private val downloadRoundUseCase: DownloadRoundUseCase,
    internal val networkConnectivityManager: NetworkConnectivityManager
) {
    /**
     * Holds one Deferred per round public id while its download is tracked; the id is removed when
     * the download ends.
     */
    private val downloadsInProgress: MutableMap<String, Deferred<RoundGroup>> = HashMap()

    fun hasPendingDownloads() : Boolean =
        downloadsInProgress.keys.isNotEmpty()

    fun isConnected(): Boolean =
        networkConnectivityManager.isConnected

    fun isDownloading(roundPublicId: String): Boolean =
        downloadsInProgress.containsKey(roundPublicId)

    fun unsetDownload(roundPublicId: String?) {
        downloadsInProgress.remove(roundPublicId)
    }

    suspend fun downloadRound(
        roundPublicId: String,
        courseId: String,
        courseVersionId: String
    ): Deferred<RoundGroup> {
        // A second call for an id that is already tracked gets the same Deferred instead of
        // starting another download. The download runs on the caller's dispatcher but not in its
        // job, so this returns while it is still running and a caller that leaves does not end it.
        if (!isDownloading(roundPublicId)) {
            // Add the round
            return CoroutineScope(currentCoroutineContext() + SupervisorJob()).run {
                val downloadTask = async {
                    val roundGroup = try {
                        downloadRoundUseCase.invoke(roundPublicId, courseId, courseVersionId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        unsetDownload(roundPublicId)
                        throw e
                    }
                    unsetDownload(roundPublicId)
                    roundGroup
                }

                downloadsInProgress[roundPublicId] = downloadTask
                downloadTask
            }
        }

        return downloadsInProgress[roundPublicId]!!
    }
}
