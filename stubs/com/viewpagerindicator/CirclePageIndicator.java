/*
 * Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator). The registry serves that library
 * only as a source archive built on the old support-library ViewPager, while the app binds an androidx ViewPager.
 * Only the members the app calls: one dot per page of the bound pager, the current page's dot filled; page
 * changes are handed on to the listener set with setOnPageChangeListener.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private float radius = 3;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        // Indicator attributes in the layout, such as radius and fill colour, are ignored here;
        // the library reads them.
        super(context, attrs);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        currentPage = view.getCurrentItem();
        view.addOnPageChangeListener(this);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        float gap = radius * 3;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++, x += gap) {
            // the current page's dot is filled dark, the others are grey rings
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == currentPage ? 0xFF3F51B5 : 0xFF9E9E9E);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
        }
    }
}
