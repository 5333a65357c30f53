/*
 * Runs a splash screen that races an app-open ad load against a fixed timeout, then hands off to
 * onboarding or the main screen. onCreate starts two background coroutines: one counts a progress
 * value up from 0, and the other waits out the timeout and then flips delayTimeComplete to true.
 * An observer on delayTimeComplete calls closeOverallAction. A loaded ad cancels both jobs and is
 * shown, while a timeout cancels the progress job and opens the next screen unless an ad is
 * already stored. ConstantsAd.OTHER_AD_ON_DISPLAY is raised for the splash and lowered once an ad
 * fails or is dismissed.
 */
package com.velterel.xprofreevpnapp.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.example.inapp.helpers.Constants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.adsvpncustom.ConstantsAd
import com.velterel.xprofreevpnapp.databinding.ActivitySplashBinding
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FirstScreenVpnActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private var appOpenAd: AppOpenAd? = null
    private var jobProgressDelay: Job? = null
    private var jobDelay: Job? = null

    /**
     * Both scopes run on the IO dispatcher outside the activity lifecycle, so their jobs are
     * stopped only by the explicit cancel helpers; results reach the main thread only through
     * postValue.
     */
    private val scopeProgressDelay = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val scopeDelay = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var loadAd = false
    /**
     * Posted false when the timeout starts and true once it elapses; the observer acts only on
     * true.
     */
    val delayTimeComplete = MutableLiveData<Boolean>()
    val progressValueUpdate = MutableLiveData<Int>()
    var timeOutDelay = false
    /**
     * Counts iterations of the progress loop for logging and is reset to 0 whenever either job is
     * cancelled while active.
     */
    var counterCalled = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Raised before any ad work; the ad callbacks lower it again on load failure, show failure
        // or dismissal.
        ConstantsAd.OTHER_AD_ON_DISPLAY = true
        if (!Constants.isProVersionValue) {
            Log.d("TAG", "onCreate111111111: 111111111")

            loadAdAppOpen(this@FirstScreenVpnActivity)
            // With a 15000 ms timeout and 300 ms steps, the full count would need 30300 ms, so the
            // timeout normally cancels it around value 49 unless a loaded ad cancels both jobs
            // first.
            startTimeout(15000)
            progressStart0To100Fun(300)
            delayTimeComplete.observe(this@FirstScreenVpnActivity) {
                if (it && !loadAd) {
                    closeOverallAction()
                }
            }

        } else {
            Log.d("TAG", "onCreate12222222222: 22222222221")
            // Here a 3000 ms timeout against 500 ms steps stops the count at about 5 of 100.
            startTimeout(3000)
            progressStart0To100Fun(500)
            delayTimeComplete.observe(this@FirstScreenVpnActivity) {
                if (it && !loadAd) {
                    closeOverallAction()
                }
            }
        }

    }

    /**
     * Cancels both jobs so neither can fire again, then pauses 200 ms on the main thread and shows
     * a stored ad or otherwise leaves the splash.
     */
    private fun closeOverallAction() {
            jobProgressDelayCancel()
        jobDelaySecondCancel()
        lifecycleScope.launch {
            delay(200)
            if (appOpenAd != null) {
                showAppOpenAd()
            } else {
                openNextScreen()

            }
        }
    }


    /**
     * Opens onboarding while it is still due, otherwise the main screen, and closes the splash.
     */
    private fun openNextScreen() {
        if (!PreferenceVPNModule.getBoardingScreenShowValue(this)) {
            val intent = Intent(
                applicationContext,
                MainVpnCustomActivity::class.java
            )
            startActivity(intent)
        } else {

            val intent = Intent(
                applicationContext,
                OnBoardingActivity::class.java
            )
            startActivity(intent)
        }

        // Finishing makes the isFinishing checks in the load callbacks drop any ad answer that
        // arrives later.
        finish()
    }

    private fun loadAdAppOpen(context: Context) {
        if (!Constants.isProVersionValue) {
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                context.resources.getString(R.string.app_open),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // A late answer, after the timeout closed the screen, is dropped.
                        if (isFinishing) return
                        // The ad is stored before showing so closeOverallAction can also find it;
                        // showAppOpenAd cancels the timeout, so delayTimeComplete does not turn
                        // true afterwards.
                        appOpenAd = ad
                        showAppOpenAd()

                        Log.d("LOG_TAG", "onAdLoaded.")
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        if (isFinishing) return
                        // A failed load goes straight to the next screen without waiting for the
                        // timeout.
                        ConstantsAd.OTHER_AD_ON_DISPLAY = false
                        binding.progressBar.visibility = View.GONE
                        Log.d("LOG_TAG", "onAdFailedToLoad: " + loadAdError.message)
                        openNextScreen()

                    }
                }
            )
        } else {
            closeOverallAction()
        }
    }

    /**
     * Cancels both jobs before showing so the timeout cannot also close the screen while the ad is
     * up. When appOpenAd is null, both the callback assignment and show are skipped.
     */
    fun showAppOpenAd() {
        jobProgressDelayCancel()
        jobDelaySecondCancel()
        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Clearing the ad first keeps a later closeOverallAction from showing it again.
                appOpenAd = null
                ConstantsAd.OTHER_AD_ON_DISPLAY = false
                binding.progressBar.visibility = View.GONE
                openNextScreen()
                Log.d("LOG_TAG", "onAdDismissedFullScreenContent.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                ConstantsAd.OTHER_AD_ON_DISPLAY = false
                Log.d("LOG_TAG", "onAdFailedToShowFullScreenContent: " + adError.message)
                // Since appOpenAd was just cleared, closeOverallAction ends in openNextScreen
                // after its 200 ms pause.
                closeOverallAction()
            }

            override fun onAdShowedFullScreenContent() {
                ConstantsAd.OTHER_AD_ON_DISPLAY = true
                Log.d("LOG_TAG", "onAdShowedFullScreenContent.")
            }
        }
        appOpenAd?.show(this@FirstScreenVpnActivity)
    }

    private fun progressStart0To100Fun(stepDelay: Long) {
        lifecycleScope.launch {
            // The inner job is stored so jobProgressDelayCancel can stop it; the outer
            // lifecycleScope launch only starts it.
            jobProgressDelay = scopeProgressDelay.launch {
                // Each step waits before posting, so 0 appears only after the first delay and the
                // full run takes 101 times stepDelay.
                for (i in 0..100) {
                    counterCalled += 1
                    Log.d("TAG", "progressStart0To100Fun: if loop " + counterCalled)
                    delay(stepDelay)
                    progressValueUpdate.postValue(i)
                    if (i >= 100) {
                        progressValueUpdate.postValue(i)
                    }
                }

            }
        }
    }

    internal fun jobProgressDelayCancel() {
        // Checking isActive makes repeated calls do nothing, and counterCalled is reset only when
        // a running job is actually stopped.
        if (jobProgressDelay?.isActive == true) {
            counterCalled=0
            Log.d("TAG", "progressStart0To100Fun: 1111 >=   jobProgressDelayCancel")
            jobProgressDelay?.cancel()

        }
    }

    private fun jobDelaySecondCancel() {
        if (jobDelay?.isActive == true) {
            counterCalled=0
            Log.d("TAG", "progressStart0To100Fun: 2222  >=  jobDelaySecondCancel")
            jobDelay?.cancel()
        }
    }

    private fun startTimeout(timeoutMillis: Long) {
        lifecycleScope.launch {
            // Resets the flag before the wait starts; the observer ignores false.
            delayTimeComplete.postValue(false)
            jobDelay = scopeDelay.launch {
                delay(timeoutMillis)
                timeOutDelay = true
                // The progress count is cancelled before true is posted, so it does not keep
                // running after the timeout.
                jobProgressDelayCancel()
                Log.d("TAG", "progressStart0To100Fun: Complete #0 Second ")

                delayTimeComplete.postValue(true)
            }
        }
    }
}
