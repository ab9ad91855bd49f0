package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl
import kotlin.jvm.JvmStatic

/**
 * Receives activity results and hands them on to registered callbacks.
 */
interface CallbackManager {
  /**
   * Handles onActivityResult calls made on an activity.
   * @param requestCode the request code passed into onActivityResult
   * @param resultCode the result code passed into onActivityResult
   * @param data the received Intent object
   * @return true if the result was handled.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
  /**
   * Holds the arguments of an onActivityResult call.
   */
  data class ActivityResultParameters(
      /** Request code  */
      val requestCode: Int,
      /** Result code  */
      val resultCode: Int,
      /** The received intent object  */
      val data: Intent?
  )

  /** A factory to help produce a CallbackManager.  */
  object Factory {
    /** A factory method to create a new CallbackManager.  */
    @JvmStatic
    fun create(): CallbackManager {
      // Each call returns a new instance, so the activity's results must go to the same instance
      // its callbacks were registered on.
      return CallbackManagerImpl()
    }
  }
}
