/*
 * Opens ServerSelectionActivity against a countries file whose path is passed through
 * Backend.COUNTRIES_PROPERTY, then checks the free and premium list fragments and the result each
 * pick returns. Every test starts as a free user with de, us, gb and fr written to a fresh temp
 * file, and the property is cleared afterwards. Rows are read from each fragment's RecyclerView
 * after forcing a layout. A pick is checked either by the BuySubscription activity it starts or by
 * a RESULT_OK intent carrying a type and a Country_data JSON bundle.
 */
package com.velterel.xprofreevpnapp

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.velterel.xprofreevpnapp.activities.BuySubscription
import com.velterel.xprofreevpnapp.activities.ServerSelectionActivity
import com.velterel.xprofreevpnapp.applevel.SupperVpnApplicationClass
import com.velterel.xprofreevpnapp.databinding.ActivityServerSelectionBinding
import com.velterel.xprofreevpnapp.datamodel.CountryData
import com.velterel.xprofreevpnapp.fragments.FreeServerListFragment
import com.velterel.xprofreevpnapp.fragments.PremiumServerListFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unified.vpn.sdk.Backend

/** The server choice, its two lists and the result it returns. */
@RunWith(RobolectricTestRunner::class)
class ServerSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<SupperVpnApplicationClass>()

    @Before
    fun countries() {
        setPro(app, false)
        val file = File.createTempFile("countries", ".txt")
        // Each line holds a country code and a number, and ServerSelectionActivity.list must keep
        // this line order.
        file.writeText("de 3\nus 5\ngb 2\nfr 0\n")
        System.setProperty(Backend.COUNTRIES_PROPERTY, file.path)
    }

    @After
    fun clear() {
        System.clearProperty(Backend.COUNTRIES_PROPERTY)
    }

    private fun open(): ServerSelectionActivity {
        val activity = Robolectric.buildActivity(ServerSelectionActivity::class.java).setup().get()
        idle()
        return activity
    }

    /**
     * RecyclerView binds no rows until it is measured and laid out. Laying it out in a 1080 by
     * 4000 frame, tall enough for all four rows, lets findViewHolderForAdapterPosition return them
     * instead of null.
     */
    private inline fun <reified F : Fragment> rows(activity: ServerSelectionActivity): RecyclerView {
        val fragment = activity.supportFragmentManager.fragments.first { it is F }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_server)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun freeTabListsAllAndReturnsFreePick() {
        val activity = open()
        assertEquals(listOf("de", "us", "gb", "fr"), ServerSelectionActivity.list.map { it.country })
        val list = rows<FreeServerListFragment>(activity)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("Germany", row(list, 0).findViewById<TextView>(R.id.region_title).text.toString())
        // As a free user, row 0 (de) carries the signals icon and row 1 (us) the premium icon.
        // Tapping us opens BuySubscription and leaves the screen open, while tapping de finishes
        // with de as a free pick.
        assertEquals(R.drawable.signals, shadowOf(row(list, 0).findViewById<ImageView>(R.id.region_limit).drawable).createdFromResId)
        assertEquals(R.drawable.premium_icon, shadowOf(row(list, 1).findViewById<ImageView>(R.id.region_limit).drawable).createdFromResId)

        row(list, 1).performClick()
        assertEquals(BuySubscription::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)

        row(list, 0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("free", result.getStringExtra("type"))
        val picked = Gson().fromJson(result.getBundleExtra("Bundle")!!.getString("Country_data"), CountryData::class.java)
        assertEquals("de", picked.countryvalue!!.country)
    }

    @Test
    fun premiumTabListsPremiumCountriesAndNeedsPro() {
        val activity = open()
        val list = rows<PremiumServerListFragment>(activity)
        assertEquals(4, list.adapter!!.itemCount)
        val descriptions = (0 until 4).map { row(list, it).findViewById<TextView>(R.id.region_des).text.toString() }
        assertEquals(listOf("Optimized for ESPN+", "Optimized for Hulu+", "Optimized for Paramount+", "Optimized for Disney+"), descriptions)
        // The purchase screen opened from a premium row is recorded on the application's shadow,
        // not the activity's, so the start is read from shadowOf(app).
        row(list, 3).performClick()
        assertEquals(BuySubscription::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The list is laid out again after each tap so the rows reflect the adapter's current
        // state. After the two taps, only row 0's box may be checked.
        rows<PremiumServerListFragment>(activity)
        row(list, 0).performClick()
        rows<PremiumServerListFragment>(activity)
        val checked = (0 until 4).map { row(list, it).findViewById<CheckBox>(R.id.rb_serviceClicked).isChecked }
        assertEquals(listOf(true, false, false, false), checked)

        // Once the user is pro, the same premium row returns a result whose type is premium.
        setPro(app, true)
        val proActivity = open()
        row(rows<PremiumServerListFragment>(proActivity), 3).performClick()
        assertEquals("premium", shadowOf(proActivity).resultIntent.getStringExtra("type"))
    }

    @Test
    fun loadErrorShowsMessageInsteadOfLists() {
        // A path that cannot exist makes loading fail. The pager must then get no adapter, and a
        // toast starting with Could not load the servers must appear.
        System.setProperty(Backend.COUNTRIES_PROPERTY, "/nonexistent/countries.txt")
        val activity = open()
        assertNull(ActivityServerSelectionBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).vpPager.adapter)
        assertEquals(true, lastCustomToast()?.startsWith("Could not load the servers"))
    }
}
