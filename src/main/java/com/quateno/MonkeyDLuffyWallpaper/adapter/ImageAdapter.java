/*
 * Builds square thumbnail views for the grid of 91 raw-resource wallpapers and loads each one with
 * Glide. The position, the item id and the image resource all come from the same index into
 * mThumbIds. getView reuses recycled views and starts a new uncached load on every bind.
 */
package com.quateno.MonkeyDLuffyWallpaper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quateno.MonkeyDLuffyWallpaper.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Array order sets grid order: position 0 shows wallpaper01 and position 90 shows wallpaper91.
     * Its length is the item count the adapter reports.
     */
    public Integer[] mThumbIds = {
            R.raw.wallpaper01,R.raw.wallpaper02,R.raw.wallpaper03,R.raw.wallpaper04,R.raw.wallpaper05,
            R.raw.wallpaper06,R.raw.wallpaper07,R.raw.wallpaper08,R.raw.wallpaper09,R.raw.wallpaper10,
            R.raw.wallpaper11,R.raw.wallpaper12,R.raw.wallpaper13,R.raw.wallpaper14,R.raw.wallpaper15,
            R.raw.wallpaper16,R.raw.wallpaper17,R.raw.wallpaper18,R.raw.wallpaper19,R.raw.wallpaper20,
            R.raw.wallpaper21,R.raw.wallpaper22,R.raw.wallpaper23,R.raw.wallpaper24,R.raw.wallpaper25,
            R.raw.wallpaper26,R.raw.wallpaper27,R.raw.wallpaper28,R.raw.wallpaper29,R.raw.wallpaper30,
            R.raw.wallpaper31,R.raw.wallpaper32,R.raw.wallpaper33,R.raw.wallpaper34,R.raw.wallpaper35,
            R.raw.wallpaper36,R.raw.wallpaper37,R.raw.wallpaper38,R.raw.wallpaper39,R.raw.wallpaper40,
            R.raw.wallpaper41,R.raw.wallpaper42,R.raw.wallpaper43,R.raw.wallpaper44,R.raw.wallpaper45,
            R.raw.wallpaper46,R.raw.wallpaper47,R.raw.wallpaper48,R.raw.wallpaper49,R.raw.wallpaper50,
            R.raw.wallpaper51,R.raw.wallpaper52,R.raw.wallpaper53,R.raw.wallpaper54,R.raw.wallpaper55,
            R.raw.wallpaper56,R.raw.wallpaper57,R.raw.wallpaper58,R.raw.wallpaper59,R.raw.wallpaper60,
            R.raw.wallpaper61,R.raw.wallpaper62,R.raw.wallpaper63,R.raw.wallpaper64,R.raw.wallpaper65,
            R.raw.wallpaper66,R.raw.wallpaper67,R.raw.wallpaper68,R.raw.wallpaper69,R.raw.wallpaper70,
            R.raw.wallpaper71,R.raw.wallpaper72,R.raw.wallpaper73,R.raw.wallpaper74,R.raw.wallpaper75,
            R.raw.wallpaper76,R.raw.wallpaper77,R.raw.wallpaper78,R.raw.wallpaper79,R.raw.wallpaper80,
            R.raw.wallpaper81,R.raw.wallpaper82,R.raw.wallpaper83,R.raw.wallpaper84,R.raw.wallpaper85,
            R.raw.wallpaper86,R.raw.wallpaper87,R.raw.wallpaper88,R.raw.wallpaper89,R.raw.wallpaper90,
            R.raw.wallpaper91

    };

    public ImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is given, so callers get the wallpaper through getItemId instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the raw resource id widened to long, so an AdapterView click listener gets the
        // resource id as its id argument.
        return mThumbIds[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageView imageView;
        // The cast below works only because this adapter makes every grid cell as a
        // SquareImageView. The scale type is set only when a view is created, and recycled views
        // keep it.
        if (convertView == null) {
            imageView = new SquareImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            imageView = (SquareImageView) convertView;
        }

        // Glide replaces any earlier request still bound to a recycled view. With both caches off,
        // each bind decodes the raw resource again.
        Glide.with(mContext)
                .load(mThumbIds[position])
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);

        return imageView;
    }
}
