/*
 * Checks HomeAdapter and HomeVideoAdapter, which list saved files, and the viewing intent a tap
 * starts. Before each test the public folders are moved under external storage and FileProvider's
 * static root cache is cleared, so content URIs can be built for files written there. The first
 * test fills HomeActivity.myFolderFiles itself, taps a cell and inspects the intent started for
 * result. It then reassigns the static list to show that the adapter's count follows the field.
 * The second test launches HomeActivity fully and switches tabs to check which adapter the
 * rvMyFolder grid holds.
 */
package com.rallabex.enhancephotoquality.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.ListviewItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/** Home's grids of saved images and videos, built as HomeActivity builds them. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdapterTest {

    /**
     * Built but not set up, so onCreate does not run. The activity is still enough to serve as
     * context and to record the activities it starts.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();

    @Before
    public void publicFoldersLieInExternalStorageAsOnAPhone() throws Exception {
        // The host puts the public folders outside external storage, the FileProvider's root, and
        // gives each test other folders, while FileProvider keeps the roots it resolved first.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // sCache is FileProvider's private static map of resolved roots, reached by reflection.
        // getDeclaredField throws NoSuchFieldException if no field of that name exists.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static File saved(String folder, String name) throws IOException {
        // Files go into an "Enhance Photo Quality" subfolder of the given public folder, and
        // mkdirs creates any missing folders on the way.
        File dir = new File(Environment.getExternalStoragePublicDirectory(folder), "Enhance Photo Quality");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4 x 4 PNG is enough to be a real decodable image for the grid.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static ListviewItem item(File file) {
        // The grid items in these tests carry only the original image path.
        ListviewItem item = new ListviewItem();
        item.setOriginalImagePath(file.getAbsolutePath());
        return item;
    }

    private ShadowActivity.IntentForResult tap(RecyclerView grid, int position) {
        // The grid is laid out first so the view holders exist. getNextStartedActivityForResult
        // returns null if the click started nothing.
        ListHost.layOut(grid, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void aSavedImageOpensForViewingWithRequestCode100AndTheGridFollowsHomesRebuiltList() throws IOException {
        HomeActivity.myFolderFiles = new ArrayList<>();
        HomeActivity.myFolderFiles.add(item(saved(Environment.DIRECTORY_PICTURES, "a.png")));
        HomeActivity.myFolderFiles.add(item(saved(Environment.DIRECTORY_PICTURES, "b.png")));
        RecyclerView grid = new RecyclerView(home);
        grid.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        grid.setAdapter(new HomeAdapter(home));
        assertEquals(2, grid.getAdapter().getItemCount());

        // Position 1 is b.png, the second item added.
        ShadowActivity.IntentForResult viewing = tap(grid, 1);
        assertEquals(100, viewing.requestCode);
        assertEquals(Intent.ACTION_VIEW, viewing.intent.getAction());
        assertEquals("image/*", viewing.intent.getType());
        // A content scheme means the file path became a FileProvider URI. That needs the root
        // setup done in the @Before method.
        assertEquals("content", viewing.intent.getData().getScheme());
        assertTrue(viewing.intent.getData().getPath().endsWith("b.png"));

        // Home's result 100 rebuilds the list into a new object and calls notifyDataSetChanged.
        ArrayList<ListviewItem> rebuilt = new ArrayList<>(HomeActivity.myFolderFiles);
        rebuilt.add(item(saved(Environment.DIRECTORY_PICTURES, "c.png")));
        HomeActivity.myFolderFiles = rebuilt;
        // The count of 3 shows that the adapter reads HomeActivity.myFolderFiles again after the
        // field is replaced, rather than keeping the old list.
        grid.getAdapter().notifyDataSetChanged();
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void homesVideosTabListsTheSavedVideoWhichOpensForViewingAndImagesTabGoesBack() throws Exception {
        // An empty v.mp4 under Movies/EnhanceQualityVideo is the one file the videos tab should
        // list.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "EnhanceQualityVideo");
        dir.mkdirs();
        new FileOutputStream(new File(dir, "v.mp4")).close();
        StandInServer.ensureStarted(); // Home downloads its feeds on start
        // The preferences are written before the activity is built, so Home reads them during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE)
                .edit().putBoolean("PermissionAllowed", true).commit();
        // paid, so Home's once-a-process purchase screen stays for the launch test
        RuntimeEnvironment.getApplication().getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE)
                .edit().putBoolean("global_billing_lock_bool", true).commit();
        // setup runs create, start and resume and makes the window visible, so the tab views and
        // the grid exist.
        HomeActivity started = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = started.findViewById(R.id.rvMyFolder);

        // vTv swaps the grid's adapter to the video one; sTv below swaps it back.
        started.findViewById(R.id.vTv).performClick();
        assertTrue(grid.getAdapter() instanceof HomeVideoAdapter);
        assertEquals(1, grid.getAdapter().getItemCount());
        // The grid is laid out again because its adapter changed after setup.
        ListHost.layOut(grid, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult viewing = shadowOf(started).getNextStartedActivityForResult();
        assertEquals(100, viewing.requestCode);
        assertEquals("video/*", viewing.intent.getType());
        assertTrue(viewing.intent.getData().getPath().endsWith("v.mp4"));

        started.findViewById(R.id.sTv).performClick();
        assertTrue(grid.getAdapter() instanceof HomeAdapter);
    }
}
