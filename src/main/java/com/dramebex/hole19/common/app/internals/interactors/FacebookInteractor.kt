/*
 * Wraps Facebook SDK login for one activity. loginWithPublishPermissions registers the caller's
 * callback on the shared LoginManager. The activity must then pass its activity results to
 * handleAuthenticationResult so the CallbackManager can deliver the login outcome. The companion's
 * token and logout helpers work without an instance, reading the SDK's current global state.
 */
package com.dramebex.hole19.common.app.internals.interactors

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import hole19.sharedLegacy.logging.Log

class FacebookInteractor constructor(
    private val activity: Activity,
) : SocialFacebookInteractor {

  companion object {
    val accessTokenString: String?
      get() = AccessToken.getCurrentAccessToken()?.token

    /**
     * Logout failures are only logged, never rethrown.
     */
    fun logout() {
      try {
        LoginManager.getInstance().logOut()
      } catch (exception: Exception) {
        Log.e(exception)
      }
    }
  }

  val callbackManager: CallbackManager = CallbackManagerImpl()
  val loginManager = LoginManager.getInstance()

  override fun hasPermissions(permissions: Collection<String>): Boolean {
    val accessToken = AccessToken.getCurrentAccessToken()
    // False with no token or an expired one; an empty permission list is true for any valid token.
    return (accessToken != null &&
        !accessToken.isExpired &&
        accessToken.permissions.containsAll(permissions))
  }

  override fun loginWithPublishPermissions(
      loginCallback: FacebookCallback<LoginResult>,
      permissions: Collection<String>,
  ) {
    loginManager.registerCallback(callbackManager, loginCallback)
    loginManager.logInWithPublishPermissions(activity, permissions)
  }

  override fun handleAuthenticationResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
  ) {
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  override fun accessToken(): String? {
    return accessTokenString
  }
}
