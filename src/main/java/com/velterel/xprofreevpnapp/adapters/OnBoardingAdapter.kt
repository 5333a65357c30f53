/*
 * Inflates one page layout per view holder and fills its image, title and text from the page list
 * at the bound position. The list is fixed at construction, so the page count never changes.
 */
package com.velterel.xprofreevpnapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velterel.xprofreevpnapp.databinding.BoardingScreenShowAdapterLayoutBinding
import com.velterel.xprofreevpnapp.datamodel.OnBoardingModelClass

/**
 * ViewPager2 pages of the onboarding screen, one OnBoardingModelClass each.
 */
class OnBoardingAdapter(private val pages: List<OnBoardingModelClass>) :
    RecyclerView.Adapter<OnBoardingAdapter.ViewHolder>() {

    class ViewHolder(val binding: BoardingScreenShowAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated unattached because RecyclerView adds the holder's view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BoardingScreenShowAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val page = pages[position]
        holder.binding.imageOnBoardingScreen.setImageResource(page.imageBoarding)
        holder.binding.titleOnBoardingScreen.text = page.titleBoarding
        holder.binding.contentOnBoardingScreen.text = page.contentBoarding
    }

    override fun getItemCount(): Int = pages.size
}
