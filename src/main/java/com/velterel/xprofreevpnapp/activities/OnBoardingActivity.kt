/*
 * Builds three fixed pages in a ViewPager2 with a dot indicator and one button whose label and
 * action follow the current page. The page-change callback keeps the label in step, and the click
 * handler reads the pager's current item, so both depend on the same page count. Skip leaves from
 * any page, and the button leaves only from the last page.
 */
package com.velterel.xprofreevpnapp.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.adapters.OnBoardingAdapter
import com.velterel.xprofreevpnapp.databinding.ActivityOnBoardingBinding
import com.velterel.xprofreevpnapp.datamodel.OnBoardingModelClass
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule

/**
 * First-run pages. Next moves one page and is done on the last; done or skip stores that the
 * onboarding was seen and opens the main screen.
 */
class OnBoardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The list size drives both the label and the click logic, so adding a page needs no other
        // change.
        val pages = listOf(
            OnBoardingModelClass(R.drawable.onboarding, "Super VPN Proxy - Safer VPN", getString(R.string.onboardin_description_one)),
            OnBoardingModelClass(R.drawable.onboarding_icon_two, "Virtual private network", getString(R.string.onboardin_description_two)),
            OnBoardingModelClass(R.drawable.onboarding_icon_three_ok, "VPN Super Unlimited Proxy", getString(R.string.onboardin_description_three))
        )
        binding.viewPagerTwoBoarding.adapter = OnBoardingAdapter(pages)
        binding.dotsIndicatorOnBoarding.attachTo(binding.viewPagerTwoBoarding)
        binding.viewPagerTwoBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the last index shows Done; with three pages that is position 2.
                binding.nextAndDoneButton.text = if (position == pages.size - 1) "Done" else "Next"
            }
        })

        binding.nextAndDoneButton.setOnClickListener {
            val current = binding.viewPagerTwoBoarding.currentItem
            // Example: on page 0 or 1 a tap moves forward one page; on page 2 it leaves.
            if (current < pages.size - 1) {
                binding.viewPagerTwoBoarding.currentItem = current + 1
            } else {
                openMain()
            }
        }
        binding.skipButton.setOnClickListener {
            openMain()
        }
    }

    private fun openMain() {
        // Written before leaving, so Skip and Done store the same value.
        PreferenceVPNModule.setBoardingScreenShowValue(this, false)
        startActivity(Intent(this, MainVpnCustomActivity::class.java))
        // Finishing removes onboarding from the back stack, so Back on the main screen does not
        // return here.
        finish()
    }
}
