/*
 * Supplies three onboarding pages to a ViewPager, each built from the title, image and description
 * at the same array index. The constructor loads all images and descriptions once. instantiateItem
 * inflates a page, fills it and adds it to the container, and destroyItem removes it again.
 */
package com.velterel.xprofreevpnapp.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velterel.xprofreevpnapp.R;

public class SliderAdapter extends PagerAdapter {

    LayoutInflater layoutInflater;
    Context context;

    /**
     * Each of the three arrays holds one entry per page, and each must stay as long as the count
     * that getCount returns.
     */
    Drawable[] images = new Drawable[3];
    String[] title = {
            "Super VPN Proxy - Safer VPN",
            "Virtual private network",
            "VPN Super Unlimited Proxy"
    };
    String[] description = new String[3];

    public SliderAdapter(Context context) {
        this.context = context;
        this.images[0]  = context.getDrawable(R.drawable.onboarding);
        this.images[1] = context.getDrawable(R.drawable.onboarding_icon_two);
        this.images[2] = context.getDrawable(R.drawable.onboarding_icon_three_ok);

        this.description[0] = context.getString(R.string.onboardin_description_one);
        this.description[1] = context.getString(R.string.onboardin_description_two);
        this.description[2] = context.getString(R.string.onboardin_description_three);

        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so a view matches a key only
        // when they are the same object.
        return view.equals(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.slides_layout,container,false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivImage = view.findViewById(R.id.iv_slider_image);
        TextView tvDescription = view.findViewById(R.id.tv_description);

        tvTitle.setText(title[position]);
        ivImage.setImageDrawable(images[position]);
        tvDescription.setText(description[position]);
        // PagerAdapter expects instantiateItem to add the page to the container itself; without
        // this the page would not be shown.
        container.addView(view);

        return view;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view that instantiateItem returned, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
