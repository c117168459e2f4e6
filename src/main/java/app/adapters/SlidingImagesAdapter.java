/*
 * Pages through a list of drawable resource ids in a ViewPager, one image per page.
 * instantiateItem inflates slidingimages_layout, sets the image for the position, adds the page to
 * the container and returns the page view itself as the page key. isViewFromObject and destroyItem
 * both rely on that key being the view.
 */
package app.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;

public class SlidingImagesAdapter extends PagerAdapter {

    public ArrayList<Integer> images;
    public LayoutInflater inflater;

    public SlidingImagesAdapter(Context context, ArrayList<Integer> IMAGES) {
        this.images = IMAGES;
        // The inflater is created once from the constructor's context and reused for every page.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem() returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        ImageView imageView = imageLayout.findViewById(R.id.image);
        imageView.setImageResource(images.get(position));

        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the exact view returned by instantiateItem().
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No state is saved, so restoreState() has nothing to restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
