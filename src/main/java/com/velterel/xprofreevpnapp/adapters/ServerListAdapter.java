/*
 * Shows VPN regions in a RecyclerView, one row per country wrapped in CountryData, with its flag,
 * its country name in the device language, a premium or signal icon and a checkbox for the chosen
 * free server. setRegions builds the list and refreshes the view. onBindViewHolder then sets each
 * item's pro flag from its country code and reads selectedServer to tick the matching row. A row
 * tap records a new SelectedServer and hands the item to the chooser interface. regions stays null
 * until setRegions runs, so it must be called before the adapter is asked for its item count.
 */
package com.velterel.xprofreevpnapp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.inapp.helpers.Constants;
import com.velterel.xprofreevpnapp.BuildConfig;
import com.velterel.xprofreevpnapp.R;
import com.velterel.xprofreevpnapp.datamodel.CountryData;
import com.velterel.xprofreevpnapp.fragments.FreeServerListFragment;
import com.velterel.xprofreevpnapp.utils.SelectedServer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unified.vpn.sdk.Country;

public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ViewHolder> {

    /**
     * Starts as null; the click handler replaces it, and onBindViewHolder compares its name with
     * each row's country code.
     */
    SelectedServer selectedServer = null;
    FreeServerListFragment.FreeRegionChooserInterface regionChooserInterface;
    private final Context context;

    public ServerListAdapter(Context context, FreeServerListFragment.FreeRegionChooserInterface connectionInteraction) {
        this.regionChooserInterface = connectionInteraction;
        this.context = context;
    }
    /**
     * Filled only by setRegions, which builds a new list on each call.
     */
    private List<CountryData> regions;


    /**
     * Looks up the four row views once per inflated row, so rebinding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView app_name;
        ImageView limit;
        CircleImageView flag;
        CheckBox rb_serviceClicked;
        ViewHolder(@NonNull View iv) {
            super(iv);
            app_name = iv.findViewById(R.id.region_title);
            limit = iv.findViewById(R.id.region_limit);
            flag = iv.findViewById(R.id.country_flag);
            rb_serviceClicked = iv.findViewById(R.id.rb_serviceClicked);
        }
    }

    @NonNull
    @Override
    public ServerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.server_items, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint({"DiscouragedApi", "CheckResult"})
    @Override
    public void onBindViewHolder(@NonNull ServerListAdapter.ViewHolder holder, int position) {
        CountryData data = regions.get(holder.getAdapterPosition());
        Country countryvalue = data.getCountryvalue();
        Log.d("CountryData", "onBindViewHolder: "+countryvalue);
        // A Locale with an empty language and only a country makes getDisplayCountry return the
        // country name in the default locale, for example "us" becomes "United States" on an
        // English device.
        Locale loc = new Locale("", countryvalue.getCountry());

        String cName = data.getCountryvalue().getCountry();
        // These countries are marked as premium servers
        switch (cName) {
            // These five codes get pro set to true, and the premium icon is shown only when the
            // user has no pro version.
            case "gb", "hk", "nl", "sg", "us" -> {
                regions.get(position).setPro(true);
                if (!Constants.INSTANCE.isProVersionValue()) {
                    holder.limit.setImageResource(R.drawable.premium_icon);
                }

            }
            default -> {
                regions.get(position).setPro(false);
                holder.limit.setImageResource(R.drawable.signals);
            }
        }

        // The checkbox is set on every bind, including each unchecked case, because recycled rows
        // keep the state of the item they showed before.
        if (selectedServer != null) {
            if (Objects.equals(selectedServer.type, "free")) {
                holder.rb_serviceClicked.setChecked(Objects.equals(selectedServer.name, data.getCountryvalue().getCountry()));
            } else {
                holder.rb_serviceClicked.setChecked(false);
            }
        }else {
            holder.rb_serviceClicked.setChecked(false);
        }
        // Looks up a drawable named after the lower-cased code, so "SG" looks up drawable/sg;
        // getIdentifier returns 0 when no such drawable exists.
        holder.flag.setImageResource(context.getResources().getIdentifier("drawable/"+ countryvalue.getCountry().toLowerCase(),
                null, context.getPackageName()));

        holder.app_name.setText(loc.getDisplayCountry());
        holder.itemView.setOnClickListener(view -> {
            // Any Exception thrown while recording the selection or inside the callback is caught
            // and discarded.
            try {
                selectedServer =  new SelectedServer(data.getCountryvalue().getCountry(), "free", position);
                regionChooserInterface.onCountrySelected(regions.get(holder.getAdapterPosition()));
            } catch (Exception ignore) {}
        });
    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRegions(List<Country> serverRegions) {
        regions = new ArrayList<>();
        // Every branch below sets pro to false and adds the item, so the list keeps one entry per
        // input country in the same order, and premium status is set later in onBindViewHolder.
        for (int i = 0 ; i < serverRegions.size() ; i++) {
            CountryData data = new CountryData();
            data.setCountryvalue(serverRegions.get(i));
            if (i%2 == 0) {
                data.setPro(false);
                regions.add(data);
            } else {
                if (serverRegions.get(i).getServers() > 0) {
                    if (BuildConfig.USE_IN_APP_PURCHASE) {
                        data.setPro(false);
                    } else {
                        data.setPro(false);
                    }
                    regions.add(data);
                } else  {
                    data.setPro(false);
                    regions.add(data);
                }
            }
        }

        notifyDataSetChanged();
    }

}
