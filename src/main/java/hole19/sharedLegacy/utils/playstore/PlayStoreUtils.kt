/*
 * Wraps Play Store actions for the app. It runs the in-app review flow and reports the outcome
 * through optional callbacks. It opens a package's store listing, trying the market scheme first
 * and then the https page. It also builds the web listing URL and an intent that only the Play
 * Store app may resolve.
 */
package hole19.sharedLegacy.utils.playstore

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.hilt.android.qualifiers.ApplicationContext

import hole19.core.extensions.TAG

import javax.inject.Inject

class PlayStoreUtils @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Created lazily, so injecting this class does not build a ReviewManager until a review is
     * first requested.
     */
    val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(context) }

    fun launchInAppReviewFlow(
            activity: Activity
    ,      onSuccess: (() -> Unit)? = null
    ,      onFailure: ((Int) -> Unit)? = null
    ) {
        val request = reviewManager.requestReviewFlow()
        // There are two asynchronous steps: the request must succeed and yield review info before
        // launchReviewFlow can run.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                // This listener fires on any completion of the launch task, successful or not, so
                // onSuccess only means the flow ended.
                reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    Log.d(TAG, "InAppReview flow complete with success")
                    onSuccess?.invoke()
                }
            } else {
                Log.e(TAG, task.exception?.message ?: "", task.exception)
                // onFailure receives the error code carried by the request's ReviewException.
                val reviewErrorCode = (task.exception as ReviewException).errorCode
                onFailure?.invoke(reviewErrorCode)
            }
        }
    }

    fun openHole19StorePage() = openPackageStorePage(context, context.packageName)

    fun openPackageStorePage(context: Context, packageName: String) {
        // A market: link opens the installed store app. When nothing handles that scheme, the
        // https listing is tried instead. NEW_TASK is required because the context here may be the
        // application context rather than an activity.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                                          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // An exception from this fallback is not caught by the sibling handlers and propagates
            // to the caller.
            context.startActivity(Intent(Intent.ACTION_VIEW,
                                         Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                                          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: SecurityException) {
            // A SecurityException is only logged, so the caller gets no signal that nothing
            // opened.
            Log.w(TAG, "There was a problem opening the URL")
        }
    }

    fun playStoreUri(packageName: String) = "https://play.google.com/store/apps/details?id=$packageName"

    /**
     * setPackage limits resolution to the Play Store app, so a browser cannot handle this https
     * intent.
     */
    fun remoteActivityIntent(applicationId: String) = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.parse(playStoreUri(applicationId)))
            .setPackage(PLAY_STORE_PACKAGE_NAME)

    companion object {
        const val PLAY_STORE_PACKAGE_NAME = "com.android.vending"
        const val ANDROID_MARKET_URI = "market://details?id=com.example.app.beta"
    }
}
