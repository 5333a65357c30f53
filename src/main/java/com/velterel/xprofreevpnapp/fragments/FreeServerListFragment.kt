/*
 * Shows the server list in a RecyclerView and turns a tap on a region into an activity result.
 * onCreateView stores the container's context in a companion field. onViewCreated then uses it to
 * build the ServerListAdapter with a selection callback and fills the adapter from
 * ServerSelectionActivity.list, and onResume refreshes the adapter. A chosen region is returned as
 * JSON under "Country_data" inside a "Bundle" extra, tagged with type "free".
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
import com.velterel.xprofreevpnapp.adapters.ServerListAdapter
import com.velterel.xprofreevpnapp.datamodel.CountryData

class FreeServerListFragment : Fragment() {

    private var serverListAdapter: ServerListAdapter? = null
    /**
     * Assigned in onViewCreated before the adapter is built, because the adapter receives it at
     * construction.
     */
    private lateinit var regionChooserInterface: FreeRegionChooserInterface

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view.findViewById<RecyclerView>(R.id.rv_server)) {
            layoutManager = LinearLayoutManager(mcontext)

            // Pro users get a result for any region. Other users get the purchase screen for pro
            // regions and a result for the rest.
            regionChooserInterface = object : FreeRegionChooserInterface {
                override fun onCountrySelected(item: CountryData?) {
                    if (Constants.isProVersionValue) {
                        val intent = Intent()
                        val bundle = Bundle()
                        // Gson turns the CountryData into a JSON string, which the caller must
                        // parse back from the "Country_data" key.
                        bundle.putString("Country_data", Gson().toJson(item))
                        intent.putExtra("Bundle", bundle)
                        intent.putExtra("type", "free")
                        requireActivity().setResult(Activity.RESULT_OK, intent)
                        requireActivity().finish()
                    } else {
                        if (item != null) {
                            if (item.isPro) {
                                // The purchase screen opens on top without setResult or finish, so
                                // the user is back on this list after leaving it.
                                startActivity(Intent(mcontext, BuySubscription::class.java))
                            } else {
                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putString("Country_data", Gson().toJson(item))
                                intent.putExtra("Bundle", bundle)
                                intent.putExtra("type", "free")
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            }
                        } else {
                            // A null item is still returned, and Gson serialises it as the JSON
                            // text null.
                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putString("Country_data", Gson().toJson(item))
                            intent.putExtra("Bundle", bundle)
                            intent.putExtra("type", "free")
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().finish()
                        }

                    }
                }
            }

            serverListAdapter = ServerListAdapter(mcontext, regionChooserInterface)
            adapter = serverListAdapter
            loadServers(serverListAdapter!!)
        }

        super.onViewCreated(view, savedInstanceState)
    }


    companion object {
        /**
         * Shared by every instance of this fragment and overwritten by each onCreateView.
         */
        private lateinit var mcontext: Context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container must be non-null, because the !! throws otherwise. onViewCreated runs
        // after this, so mcontext is set before it is used there.
        mcontext = container!!.context
        return inflater.inflate(R.layout.fragment_free_server_list, container, false)
    }

    private fun loadServers(adapter: ServerListAdapter) {
        // Fills the adapter from the list held statically in ServerSelectionActivity, with no
        // filtering here.
        adapter.setRegions(ServerSelectionActivity.list)
    }

    interface FreeRegionChooserInterface {
        fun onCountrySelected(item: CountryData?)
    }

    override fun onResume() {
        super.onResume()
        // Relies on onViewCreated having created the adapter, which runs before onResume.
        serverListAdapter!!.notifyDataSetChanged()
    }

}
