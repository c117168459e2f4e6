package app.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import in.synevan.demostudentapp.R;

import java.util.ArrayList;

/**
 * Pager adapter showing one inflated image layout per resource id.
 */
public class SlidingImagesAdapter extends c.w.a.a {

    public ArrayList<Integer> images;
    public LayoutInflater inflater;

    public SlidingImagesAdapter(Context context, ArrayList<Integer> IMAGES) {
        this.images = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Removes the page view that e() returned for this position.
        container.removeView((View) object);
    }

    @Override
    public int c() {
        return images.size();
    }

    @Override
    public Object e(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        ImageView imageView = imageLayout.findViewById(R.id.image);
        imageView.setImageResource(images.get(position));

        // Inserted at index 0; the pager keys pages on the returned view, not on the child order.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean f(View view, Object object) {
        // A page matches only the exact view returned by e().
        return view.equals(object);
    }

    @Override
    public void g(Parcelable state, ClassLoader loader) {
    }

    /**
     * No state is saved, so g() has nothing to restore.
     */
    @Override
    public Parcelable h() {
        return null;
    }
}
