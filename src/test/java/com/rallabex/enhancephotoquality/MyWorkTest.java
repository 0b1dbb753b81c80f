/*
 * Creates empty image files with chosen modification times in the public Pictures folders, then
 * opens MyWork. It checks which files the grid lists, their order, and the select-then-delete
 * flow. Rows are identified through each item view's content description, which carries the file
 * name. Only the folders the assertions show as listed count; the file in the third folder is left
 * out.
 */
package com.rallabex.enhancephotoquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** "My work" lists the pictures SaveActivity saved (save and share folders), newest first. */
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    /**
     * Writes a zero-byte file and sets its modification time in milliseconds. mkdirs() returns
     * false when the folder already exists, and that result is ignored.
     */
    private static File saved(String folder, String name, long time) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        new FileOutputStream(file).close();
        file.setLastModified(time);
        return file;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * only works for rows on screen.
     */
    private static String shownAt(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.getContentDescription().toString();
    }

    @Test
    public void listsNewestFirstAndDeletesTheSelected() throws Exception {
        // Two folders with times 1,000,000, 3,000,000 and 2,000,000 are expected to come out as
        // 3M, 2M, 1M. The 4,000,000 file is newest of all but is not listed, so the count is 3.
        saved("Enhance Photo Quality", "2024_01_01_10_00_00.jpeg", 1_000_000L);
        File newest = saved("PhotoToSilhouette", "2024_03_01_10_00_00.jpeg", 3_000_000L);
        saved("Enhance Photo Quality", "2024_02_01_10_00_00.jpeg", 2_000_000L);
        saved("PhotoChangeddd", "picked.png", 4_000_000L);

        MyWork activity = Robolectric.buildActivity(MyWork.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rv_recylerview);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("2024_03_01_10_00_00.jpeg", shownAt(grid, 0));
        assertEquals("2024_02_01_10_00_00.jpeg", shownAt(grid, 1));
        assertEquals("2024_01_01_10_00_00.jpeg", shownAt(grid, 2));

        View delete = activity.findViewById(R.id.fabdelete);
        // The delete button stays hidden until an item is selected.
        assertEquals(View.GONE, delete.getVisibility());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Delete removes the file from disk, and the adapter then drops it: 3 items become 2.
        assertFalse(newest.exists());
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
