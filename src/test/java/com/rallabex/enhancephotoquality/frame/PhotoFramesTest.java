/*
 * Runs the photo-frames flow from start to finish. NewUiActivity reads the frames list, the frames
 * screen opens the picker, and EraseActivity cuts the subject out. PhotoFrameActivity then places
 * the cut-out in a frame, and Done hands the result to SaveActivity. setUp starts StandInServer,
 * stores the background-removal API link, grants image read permission and clears
 * BitmapWork.takeBitmap. Each screen is built from the intent the previous one started, and await
 * pumps the main looper while background work finishes. The list is expected to hold two frames: a
 * free one at position 0 and a paid one at position 1.
 */
package com.rallabex.enhancephotoquality.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.inappPurchase.InAppMainActivity;
import com.rallabex.enhancephotoquality.NoNetwork;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.NewUi.NewUiActivity;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;
import com.rallabex.enhancephotoquality.adapters.ListHost;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** PHOTO FRAMES: the frames list (frames.json), the eraser's cut-out and the frame editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFramesTest {
    /**
     * FRAME1 is expected where the frame itself shows. SKY and PERSON are the picked photo's
     * background and subject.
     */
    private static final int FRAME1 = 0xFFE53935, SKY = 0xFF2060C0, PERSON = 0xFFF0D020;
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putString("locked_string_AutoSelectionApiLink", "http://localhost/background_remover_p3m/").commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Cleared so that a bitmap left by an earlier test can't be mistaken for this test's
        // cut-out.
        BitmapWork.takeBitmap = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 600 times at 25 ms, about 15 s, idling the main looper each round so
        // callbacks posted from background threads run. It returns quietly on timeout, so callers
        // assert afterwards.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The activity is built from the exact intent the previous screen started, so its extras
        // and data carry over.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void framesThatCannotBeFetchedAreTriedOnceMoreAtTheBackupHost() throws Exception {
        // While off is open, fetches fail and off.tries counts the attempts made for each path.
        try (NoNetwork off = new NoNetwork()) {
            Robolectric.buildActivity(NewUiActivity.class).setup();
            // 80 rounds of 25 ms give both the first fetch and the retry time to run, since a
            // count gives no done signal to wait on.
            for (int i = 0; i < 80; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Exactly two tries: the first host plus one retry at the backup.
            assertEquals(2, off.tries("/Data/JsonFilesAll/photoframes/AllFramesJson/frames.json"));
        }
    }

    /** Home's frames tile, once NewUiActivity has read frames.json. */
    private BGApiActivity framesList() throws InterruptedException {
        // Reset so the wait below sees the list this launch loads, not one left from an earlier
        // test.
        ChooseEffectActivity.frameImagedetailList = null;
        NewUiActivity home = Robolectric.buildActivity(NewUiActivity.class).setup().get();
        await(() -> ChooseEffectActivity.frameImagedetailList != null);
        home.findViewById(R.id.frames_gallery_icon).performClick();
        BGApiActivity frames = open(BGApiActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = frames.findViewById(R.id.rv_frames);
        // The whole decor view is laid out so rv_frames binds its rows before they are tapped.
        ListHost.layOut(frames.getWindow().getDecorView(), 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        return frames;
    }

    private static void tap(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_frames);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theFreeFrameFramesTheCutOutPhotoAndDoneHandsItToTheSaveScreen() throws Exception {
        // A yellow person on a blue sky, as the picker hands it back.
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(SKY);
        for (int y = 100; y < 300; y++) {
            for (int x = 100; x < 200; x++) {
                photo.setPixel(x, y, PERSON);
            }
        }
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        BGApiActivity frames = framesList();
        tap(frames, 0);
        Intent picker = shadowOf(frames).getNextStartedActivityForResult().intent;
        // The picker returns the saved PNG as if the user chose it, and the frames screen answers
        // by starting EraseActivity.
        shadowOf(frames).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        EraseActivity erase = open(EraseActivity.class, shadowOf(frames).getNextStartedActivity());

        erase.findViewById(R.id.tvAutoPro).performClick();
        // The wait takes tvAutoPro turning clickable again as the sign that the cut-out came back;
        // the assert below catches a timeout.
        await(() -> erase.findViewById(R.id.tvAutoPro).isClickable());
        assertTrue("no cut-out from Auto Pro", erase.findViewById(R.id.tvAutoPro).isClickable());
        erase.findViewById(R.id.imageView).performClick();
        PhotoFrameActivity editor = open(PhotoFrameActivity.class, shadowOf(erase).getNextStartedActivity());
        // The editor sets its front layer asynchronously, so the test waits for the drawable.
        await(() -> ((ImageView) editor.findViewById(R.id.iv_frontlayer)).getDrawable() != null);

        editor.findViewById(R.id.iv_framedone).performClick();
        assertEquals(SaveActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The framed bitmap is read from the static TransferBitmap.finalbitmap, not from the
        // intent.
        Bitmap framed = TransferBitmap.finalbitmap;
        int w = framed.getWidth();
        // frame1's window is 60..420 of its 480 pixels; the whole photo fits in it, the person in its
        // middle half (a slot as large as the frame would put the person from 120 on)
        assertEquals(FRAME1, framed.getPixel(w * 30 / 480, w / 2));
        assertEquals(FRAME1, framed.getPixel(w / 2, w * 450 / 480));
        assertEquals(SKY, framed.getPixel(w * 130 / 480, w / 2));
        assertEquals(PERSON, framed.getPixel(w / 2, w / 2));
    }

    @Test
    public void anUnpaidTapOnThePaidFrameOpensThePurchaseScreen() throws Exception {
        BGApiActivity frames = framesList();
        // Position 1 is the paid frame. With no purchase stored, the tap starts InAppMainActivity
        // instead of the picker.
        tap(frames, 1);
        assertEquals(InAppMainActivity.class.getName(), shadowOf(frames).getNextStartedActivity().getComponent().getClassName());
    }
}
