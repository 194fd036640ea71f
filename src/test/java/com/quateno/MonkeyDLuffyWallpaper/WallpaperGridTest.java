/*
 * Robolectric tests with native rendering. One starts MainActivity from the package's launch
 * intent and checks that each visible cell is square and draws the top-left pixel of its own
 * wallpaper. It then scrolls to the end and expects some cell views to be reused. The other checks
 * ImageAdapter's position-to-resource mapping and its upper bound.
 */
package com.quateno.MonkeyDLuffyWallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.GridView;
import com.quateno.MonkeyDLuffyWallpaper.adapter.ImageAdapter;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperGridTest {
    @Test
    public void browsesWallpapersInSquareCellsBeforeAndAfterScrolling() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quateno.MonkeyDLuffyWallpaper");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The grid is the first child of the content frame because MainActivity sets it as the
        // only content view.
        GridView grid = (GridView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class, launch)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(91, grid.getCount());
        List<View> cells = showOwnWallpapers(grid);
        while (grid.getLastVisiblePosition() < 90) grid.scrollListBy(grid.getHeight());
        // Keeps only the view objects shown both before and after scrolling, so a non-empty list
        // means the adapter handed out recycled views.
        cells.retainAll(showOwnWallpapers(grid));
        assertFalse("no cell was recycled", cells.isEmpty());
    }

    private static List<View> showOwnWallpapers(GridView grid) throws Exception {
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            assertEquals(cell.getWidth(), cell.getHeight());
            int position = grid.getFirstVisiblePosition() + i;
            int expected = coarse(BitmapFactory.decodeResource(grid.getResources(),
                    (int) grid.getItemIdAtPosition(position)).getPixel(0, 0));
            Bitmap drawn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            // Images load asynchronously, so this retries up to 50 times, each time advancing the
            // main looper by 500 ms and redrawing the cell's top-left pixel.
            for (int tries = 0; tries < 50 && coarse(drawn.getPixel(0, 0)) != expected; tries++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                cell.draw(new Canvas(drawn));
            }
            assertEquals("position " + position, expected, coarse(drawn.getPixel(0, 0)));
            cells.add(cell);
        }
        return cells;
    }

    // Placeholder channels sit mid-way in steps of 16, which Glide's RGB_565 keeps.
    private static int coarse(int colour) {
        // Sets the low four bits of each channel, so colours that differ only there compare equal;
        // for example, 0xFF123456 becomes 0xFF1F3F5F.
        return colour | 0x0F0F0F;
    }

    @Test
    public void looksUpWallpaperByPosition() {
        ImageAdapter adapter = new ImageAdapter(RuntimeEnvironment.getApplication());
        assertEquals(R.raw.wallpaper01, adapter.getItemId(0));
        assertEquals(R.raw.wallpaper91, adapter.getItemId(90));
        assertNull(adapter.getItem(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> adapter.getItemId(91));
    }
}
