/*
 * Opens OnBoardingActivity and walks its pager with the next/done and skip buttons. Either way
 * must end on the main screen, finish the activity and clear the onboarding-shown preference,
 * which the splash checks to skip onboarding later. A separate test builds the last slide straight
 * from SliderAdapter in a bare FrameLayout and checks its text, image and removal.
 */
package com.velterel.xprofreevpnapp

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velterel.xprofreevpnapp.activities.MainVpnCustomActivity
import com.velterel.xprofreevpnapp.activities.OnBoardingActivity
import com.velterel.xprofreevpnapp.adapters.SliderAdapter
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.databinding.ActivityOnBoardingBinding
import com.velterel.xprofreevpnapp.utils.PreferenceVPNModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding and the slides pager. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    /**
     * Returns the activity together with a binding over its existing content view, so a test can
     * click buttons and then read the activity's state.
     */
    private fun open(): Pair<OnBoardingActivity, ActivityOnBoardingBinding> {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val binding = ActivityOnBoardingBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        return activity to binding
    }

    private fun assertLeftForMain(activity: OnBoardingActivity) {
        assertEquals(MainVpnCustomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(PreferenceVPNModule.getBoardingScreenShowValue(app))
    }

    @Test
    fun nextWalksThePagesAndDoneOpensMain() {
        val (activity, binding) = open()
        assertEquals(3, binding.viewPagerTwoBoarding.adapter!!.itemCount)
        assertTrue(PreferenceVPNModule.getBoardingScreenShowValue(app))
        // Two clicks move the pager from page 0 to page 2, the last of three. There the label
        // turns to Done and the activity stays open; the third click leaves for the main screen.
        binding.nextAndDoneButton.click()
        binding.nextAndDoneButton.click()
        assertEquals(2, binding.viewPagerTwoBoarding.currentItem)
        assertEquals("Done", binding.nextAndDoneButton.text.toString())
        assertFalse(activity.isFinishing)
        binding.nextAndDoneButton.click()
        assertLeftForMain(activity)
    }

    @Test
    fun skipOpensMain() {
        val (activity, binding) = open()
        binding.skipButton.click()
        assertLeftForMain(activity)
    }

    @Test
    fun sliderGivesThreeSlides() {
        val adapter = SliderAdapter(app)
        val container = FrameLayout(app)
        assertEquals(3, adapter.count)
        // Position 2 is the last of the three slides. After destroyItem removes it, the container
        // must be left with no children.
        val view = adapter.instantiateItem(container, 2) as android.view.View
        assertTrue(adapter.isViewFromObject(view, view))
        assertEquals("VPN Super Unlimited Proxy", view.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(app.getString(R.string.onboardin_description_three), view.findViewById<TextView>(R.id.tv_description).text.toString())
        assertNotNull(view.findViewById<ImageView>(R.id.iv_slider_image).drawable)
        adapter.destroyItem(container, 2, view)
        assertEquals(0, container.childCount)
    }
}
