/*
 * Image view whose measured height is forced to equal its measured width once normal measuring is
 * done.
 */
package com.quateno.MonkeyDLuffyWallpaper.adapter;

import android.content.Context;
import android.widget.ImageView;

/** As tall as it is wide, so that the grid shows square cells. */
public class SquareImageView extends ImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first, because getMeasuredWidth only holds the width the grid column allowed
        // after this call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
