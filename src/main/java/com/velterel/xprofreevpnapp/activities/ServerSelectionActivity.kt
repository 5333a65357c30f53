/*
 * Fetches the VPN SDK backend's countries while a progress indicator shows, stores them in the
 * shared companion list, and only then builds the two-tab pager. The Free tab gets a plain
 * FreeServerListFragment and the Premium tab one created with this activity; both read the shared
 * list. If the load fails, the indicator hides, a toast shows the error message, and no tabs are
 * built.
 */
package com.velterel.xprofreevpnapp.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.velterel.xprofreevpnapp.databinding.ActivityServerSelectionBinding
import com.velterel.xprofreevpnapp.fragments.FreeServerListFragment
import com.velterel.xprofreevpnapp.fragments.PremiumServerListFragment
import com.velterel.xprofreevpnapp.utils.showCustomToast
import unified.vpn.sdk.AvailableCountries
import unified.vpn.sdk.Callback
import unified.vpn.sdk.Country
import unified.vpn.sdk.UnifiedSdk
import unified.vpn.sdk.VpnException

/**
 * Loads the VPN SDK's countries into [list] and pages the Free and Premium server lists; the
 * fragments return the pick as this activity's result.
 */
class ServerSelectionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServerSelectionBinding

    companion object {
        /** The countries of the last load, read by both server-list fragments. */
        var list: ArrayList<Country> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        loadServers()
    }

    private fun loadServers() {
        binding.regionsProgress.visibility = View.VISIBLE
        UnifiedSdk.getInstance().backend.countries(object : Callback<AvailableCountries> {
            override fun success(result: AvailableCountries) {
                // The list is replaced with a copy before the pager exists, so every fragment the
                // adapter creates reads this load's countries.
                list = ArrayList(result.countries)
                binding.regionsProgress.visibility = View.GONE
                showLists()
            }

            override fun failure(e: VpnException) {
                binding.regionsProgress.visibility = View.GONE
                showCustomToast(this@ServerSelectionActivity, "Could not load the servers: ${e.message}")
            }
        })
    }

    private fun showLists() {
        val titles = listOf("Free", "Premium")
        // Only the visible page is resumed; the other page stays only started.
        binding.vpPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = titles.size

            // Position 0 is Free and any other position is Premium, in the same order as titles.
            override fun getItem(position: Int): Fragment =
                if (position == 0) FreeServerListFragment()
                else PremiumServerListFragment.newInstance(this@ServerSelectionActivity)

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Tab labels come from getPageTitle once the adapter is set.
        binding.tabs.setupWithViewPager(binding.vpPager)
    }
}
