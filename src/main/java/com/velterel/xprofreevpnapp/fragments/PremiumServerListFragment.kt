/*
 * Shows a premium subset of ServerSelectionActivity.list and returns a tapped region to the
 * hosting activity. onCreateView stores the context in a companion field. onViewCreated builds the
 * adapter with a selection callback, fills it through loadServers before attaching it, and
 * onResume refreshes it. Only pro users get a result, tagged with type "premium"; all other users
 * are sent to the purchase screen.
 */
package com.velterel.xprofreevpnapp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.inapp.helpers.Constants
import com.google.gson.Gson
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.activities.BuySubscription
import com.velterel.xprofreevpnapp.activities.ServerSelectionActivity
import com.velterel.xprofreevpnapp.adapters.PremiumServierListAdapter
import com.velterel.xprofreevpnapp.datamodel.CountryData
import unified.vpn.sdk.Country

class PremiumServerListFragment : Fragment() {


    companion object {
        private lateinit var mcontext: Context
        /**
         * Stores the given context in the shared field before any view exists. onCreateView later
         * replaces it with the container's context.
         */
        fun newInstance(context: Context): PremiumServerListFragment {
            val fragment = PremiumServerListFragment()
            mcontext = context
            return fragment

        }

    }

    private var adapter: PremiumServierListAdapter? = null
    private lateinit var regionChooserInterface: PremiumRegionChooserInterface

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container must be non-null, because the !! throws otherwise.
        mcontext = container!!.context
        return inflater.inflate(R.layout.fragment_premium_server_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = view.findViewById(R.id.rv_server)
        recyclerView.layoutManager = LinearLayoutManager(
            mcontext
        )

        regionChooserInterface = object : PremiumRegionChooserInterface {
            override fun onCountrySelected(item: CountryData?) {
                // The result has the same layout as the free list: JSON under "Country_data"
                // inside a "Bundle" extra. Only the "type" value differs.
                if (Constants.isProVersionValue) {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString("Country_data", Gson().toJson(item))
                    intent.putExtra("Bundle", bundle)
                    intent.putExtra("type", "premium")
                    activity!!.setResult(Activity.RESULT_OK, intent)
                    activity!!.finish()
                } else {
                    // Non-pro users never get a result from this screen. The purchase screen opens
                    // and this activity stays open.
                    val intent = Intent(mcontext, BuySubscription::class.java)
                    startActivity(intent)
                }
            }
        }
        adapter = PremiumServierListAdapter(mcontext, regionChooserInterface)
        loadServers(adapter = adapter!!)
        recyclerView.adapter = adapter
        super.onViewCreated(view, savedInstanceState)
    }

    // Only the premium regions are shown; "us" is added three times on purpose.
    private fun loadServers(adapter: PremiumServierListAdapter) {
        val cons: ArrayList<Country> = ArrayList()
        // ServerSelectionActivity.list must be non-null here, because the !! on its indices throws
        // otherwise. An empty list yields an empty adapter.
        for (x in ServerSelectionActivity.list?.indices!!) {
            // Country codes are matched without regard to case, and kept entries follow the source
            // order. For example, a source of us, de, HK gives us, us, us, HK.
            if (("hk").equals(ServerSelectionActivity.list?.get(x)?.country, ignoreCase = true)) {
                cons.add(ServerSelectionActivity.list!![x])

            } else if (("nl").equals(ServerSelectionActivity.list?.get(x)?.country, ignoreCase = true)) {
                cons.add(ServerSelectionActivity.list!![x])
            } else if (("us").equals(ServerSelectionActivity.list?.get(x)?.country, ignoreCase = true)) {
                cons.add(ServerSelectionActivity.list!![x])
                cons.add(ServerSelectionActivity.list!![x])
                cons.add(ServerSelectionActivity.list!![x])
            } else if (("gb").equals(ServerSelectionActivity.list?.get(x)?.country, ignoreCase = true)) {
                cons.add(ServerSelectionActivity.list!![x])
            } else if (("sg").equals(ServerSelectionActivity.list?.get(x)?.country, ignoreCase = true)) {
                cons.add(ServerSelectionActivity.list!![x])
            }
        }

        // setRegions receives the newly built filtered list, not the shared list itself.
        adapter.setRegions(cons)
    }


    override fun onResume() {
        super.onResume()
        // Relies on onViewCreated having created the adapter before onResume runs.
        adapter!!.notifyDataSetChanged()
    }

    interface PremiumRegionChooserInterface {
        fun onCountrySelected(item: CountryData?)
    }

}
