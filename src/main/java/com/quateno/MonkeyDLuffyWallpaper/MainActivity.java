/*
 * Builds a three-column GridView in code, fills it from ImageAdapter and sets it as the activity's
 * whole content.
 */
package com.quateno.MonkeyDLuffyWallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.quateno.MonkeyDLuffyWallpaper.adapter.ImageAdapter;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ImageAdapter(this));
        setContentView(grid);
    }
}
