/*
 * Builds the rows of a country list from the countries handed to setRegions, keeping only
 * countries that have servers. Each row shows a flag drawable named after the lowercased country
 * code, the country's localized name, an icon that depends on the pro status, and a description
 * chosen by country code. The checked row is tracked in selectedServer as a country code, the type
 * "premium" and a row index. A click replaces that selection, passes the row's data to the
 * fragment's callback and redraws both the old and the new row. setRegions must run before the
 * list is shown, because binding and counting read regions with !!.
 */
package com.velterel.xprofreevpnapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.inapp.helpers.Constants
import com.velterel.xprofreevpnapp.R
import com.velterel.xprofreevpnapp.datamodel.CountryData
import com.velterel.xprofreevpnapp.fragments.PremiumServerListFragment
import com.velterel.xprofreevpnapp.utils.SelectedServer

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

import unified.vpn.sdk.Country

class PremiumServierListAdapter constructor(
    private val context: Context,
    private val regionChooserInterface: PremiumServerListFragment.PremiumRegionChooserInterface
) : RecyclerView.Adapter<PremiumServierListAdapter.ViewHolder>() {

    /**
     * Written only while binding "us" rows, so it holds the value from whichever such row was
     * bound last, in the range 0 to 2.
     */
    var counter = 0
    /**
     * Stays null until setRegions fills it, and is replaced as a whole on each call.
     */
    private var regions: MutableList<CountryData>? = null
    /**
     * Read during binding and replaced on click; a null value leaves every row unchecked.
     */
    var selectedServer: SelectedServer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.server_items_premium, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = regions!![holder.adapterPosition]

        val country = items.countryvalue

        // The country code goes into the country slot with an empty language, so displayCountry
        // gives its name in the device language, for example "gb" gives the United Kingdom.
        val countryLocale = Locale("", country!!.country)

        if (selectedServer == null) {
            holder.rb_serviceClicked.isChecked = false
        } else {
            if (selectedServer!!.type == "premium") {
                if (selectedServer!!.name == items.countryvalue!!.country) {
                    // The same country code can appear on several rows, so the index decides which
                    // of them is checked; with "us" rows at 3 and 4 and index 4, only row 4 is
                    // checked.
                    holder.rb_serviceClicked.isChecked = selectedServer!!.index == position
                } else {
                    holder.rb_serviceClicked.isChecked = false
                }
            } else {
                holder.rb_serviceClicked.isChecked = false
            }
        }


        // Looks up a drawable whose name is the lowercased code, for example "us" looks up
        // drawable/us; getIdentifier returns 0 when no such drawable exists.
        holder.flag.setImageResource(
            context.resources.getIdentifier(
                "drawable/" + country.country!!.lowercase(Locale.getDefault()),
                null,
                context.packageName
            )
        )
        holder.app_name.text =
            countryLocale.displayCountry

        if (Constants.isProVersionValue) {
            holder.limit.setImageResource(R.drawable.signals)
        } else {
            holder.limit.setImageResource(R.drawable.premium_icon)
        }

        // Even rows get the red-orange description color and odd rows the secondary color.
        if (position % 2 == 0) {
            holder.region_des.setTextColor(context.getColor(R.color.red_orange))
        } else {
            holder.region_des.setTextColor(context.getColor(R.color.text_secondary))
        }

        // Every branch sets the text, the last one to an empty string, so a recycled row never
        // keeps the description of the country it showed before.
        when (items.countryvalue!!.country) {
            "hk" -> {
                holder.region_des.text = "Netflix"
            }
            "nl" -> {
                holder.region_des.text = "Optimized for Disney+"
            }
            "gb" -> {
                holder.region_des.text = "Optimized for Disney+"
            }
            "sg" -> {
                holder.region_des.text = "Optimized for Starmaker"
            }
            "us" -> {
                // Cycles the description across the US servers, by the row's place among them
                counter = regions!!.subList(0, position).count { it.countryvalue!!.country == "us" } % 3
                // For "us" rows at positions 0, 2 and 5, the counts of earlier "us" rows are 0, 1
                // and 2, so each gets a different text; a fourth "us" row wraps back to 0.
                if (counter == 0) {
                    holder.region_des.text = "Optimized for ESPN+"
                } else if (counter == 1) {
                    holder.region_des.text = "Optimized for Hulu+"
                } else {
                    holder.region_des.text = "Optimized for Paramount+"
                }
            }
            else -> holder.region_des.text = ""
        }



        holder.itemView.setOnClickListener {


            // The row checked before is redrawn too, so it is cleared.
            selectedServer?.let { notifyItemChanged(it.index) }
            // The position captured at bind time becomes the stored index that later binds compare
            // against.
            selectedServer = SelectedServer(
                items.countryvalue!!.country,
                "premium",
                position
            )


            regionChooserInterface.onCountrySelected(regions!![holder.adapterPosition])
            notifyItemChanged(position)


        }
    }

    override fun getItemCount(): Int {

        return regions!!.size
    }


    /**
     * Looks up the row's views once, when the row is created, so binding only sets their contents.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var app_name: TextView = view.findViewById(R.id.region_title)
        var region_des: TextView = view.findViewById(R.id.region_des)
        var limit: ImageView = view.findViewById(R.id.region_limit)
        var flag: CircleImageView = view.findViewById(R.id.country_flag)
        var rb_serviceClicked: CheckBox = view.findViewById(R.id.rb_serviceClicked)


    }

    /**
     * Countries with zero servers are skipped, so indices in regions can differ from indices in
     * the given list. isPro is the opposite of the current pro flag. notifyDataSetChanged redraws
     * every row.
     */
    fun setRegions(list: List<Country>) {
        this.regions = ArrayList()
        for (i in 0 until list.size) {
            val countryData = CountryData()
            countryData.countryvalue = list[i]
            if (list[i].servers > 0) {
                countryData.isPro = !Constants.isProVersionValue
                if (this.regions != null) {
                    this.regions!!.add(countryData)
                }
            }
        }
        notifyDataSetChanged()


    }


}
