/*
 * Shows a welcome screen with the user's name, animates it in, and then hands the user on to the
 * next screen. The view model's state emission starts the animation; when the animation ends, a
 * short timer runs, and then either the preemptive prompt screen is launched or routing begins
 * straight away. The prompt's result also leads into routing. Routing sends intents that carry
 * data to the routing view model, whose state collector then opens the resolved route or home, and
 * all other intents go straight to home. The referral code extra is passed on both to the prompt
 * and to the home intent.
 */
package com.dramebex.hole19.ui.onboarding.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.ActivityOnBoardingWelcomeBinding
import com.dramebex.hole19.system.deeplink.RoutingState
import com.dramebex.hole19.system.deeplink.RoutingViewModel
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeActivityReferralArgs
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.routeTo
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnBoardingWelcomeActivity : Hilt_OnBoardingWelcomeActivity<ActivityOnBoardingWelcomeBinding>() {

  companion object {
    /**
     * A null referral code still puts the key into the bundle, but getStringExtra then returns
     * null, so home opens with the plain start intent.
     */
    fun buildIntent(context: Context, referralCode: String?): Intent {
      return Intent(context, OnBoardingWelcomeActivity::class.java).putExtras(
        bundleOf(
          OnBoardingWelcomeActivity.EXTRA_REFERRAL_CODE to referralCode
        )
      )
    }

    const val WELCOME_ANIMATION_DURATION_MS = 1000L
    const val WELCOME_ANIMATION_EXIT_DELAY_MS = 500L
    const val EXTRA_REFERRAL_CODE = "extra_referralCode"
  }

  val viewModel: OnBoardingWelcomeViewModel by viewModels()
  private val routingViewModel: RoutingViewModel by viewModels()
  private val exitDisposables = CompositeDisposable()

  @Inject
  lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

  /**
   * Registered while the activity is being constructed, as the activity result API requires. The
   * result code and data are ignored, so any outcome of the prompt goes on to routing.
   */
  val preemptivePromptResult: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      validateRouting()
    }

  override fun inflateViewBinding(inflater: LayoutInflater): ActivityOnBoardingWelcomeBinding =
    ActivityOnBoardingWelcomeBinding.inflate(inflater, null, false)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Kept hidden until the first state arrives, so the container is not seen before its entry
    // animation.
    binding.containerWelcome.toGone()

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        // collectLatest means every new state sets the name and restarts the whole animation and
        // exit sequence.
        viewModel.state.collectLatest {
          startUserWelcoming(it)
        }
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        routingViewModel.routingState.collectLatest {
          // A resolved route opens its own intent. An unresolved one falls back to home, the same
          // as an intent with no data.
          when(it) {
            is RoutingState.RouteAvailable -> {
              routeTo(it.intent)
            }
            is RoutingState.RouteUnavailable -> {
              navigateToHome()
            }
          }
        }
      }
    }
  }

  override fun onDestroy() {
    exitDisposables.dispose()
    super.onDestroy()
  }

  fun startUserWelcoming(state: OnBoardingUiState) {
    binding.userName.text = state.userName

    binding.containerWelcome.toVisible()

    // Initialize animation
    val set = AnimationSet(true)

    set.addAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in))
    set.addAnimation(AnimationUtils.loadAnimation(this, R.anim.welcome_view_slide_to_center))
    // On an AnimationSet, the duration and the shared decelerate interpolator are applied to both
    // the fade and the slide, so they run together for 1000 ms.
    set.duration = WELCOME_ANIMATION_DURATION_MS
    set.interpolator = DecelerateInterpolator()
    set.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationRepeat(animation: Animation) {}

      override fun onAnimationEnd(animation: Animation) {
        // The timer emits once after 500 ms and then completes, so the next step runs in
        // onComplete on the main thread, about 1500 ms after the animation starts.
        exitDisposables.add(Observable.timer(WELCOME_ANIMATION_EXIT_DELAY_MS, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
            object : DisposableObserver<Long>() {
              override fun onNext(aLong: Long) {}

              override fun onComplete() {
                // also returns the non-null prompt, so the elvis branch runs only when there is no
                // prompt.
                state.preemptivePrompt?.also {
                  preemptivePromptResult.launch(
                    preemptivePromptDelegate.getPreemptivePromptIntent(
                      this@OnBoardingWelcomeActivity,
                      state.preemptivePrompt,
                      intent.getStringExtra(EXTRA_REFERRAL_CODE)
                    )
                  )
                } ?: validateRouting()

              }

              override fun onError(e: Throwable) {
                // If the timer fails, the activity closes without routing anywhere.
                finish()
              }
            }
          ))
      }
    })

    // Start animation
    binding.containerWelcome.startAnimation(set)
  }

  fun validateRouting() {
    // The routing view model answers through routingState, which is collected in onCreate, so that
    // collector does the navigation.
    if (intent.data != null) {
      // only check routing if we have some
      routingViewModel.handleIntent(intent, this)
      return
    }

    navigateToHome()
  }

  private fun navigateToHome() {
    val referralCode = intent.getStringExtra(EXTRA_REFERRAL_CODE)

    // A present referral code opens home through the user-invite intent, which carries the code.
    if (referralCode != null) {
      val intent = HomeActivity.buildUserInviteIntent(
        this,
        HomeActivityReferralArgs(
          referralCode = referralCode
        )
      )
      startActivity(intent)
    } else {
      val intent = HomeActivity.buildStartIntent(this)
      startActivity(intent)
    }
  }
}
