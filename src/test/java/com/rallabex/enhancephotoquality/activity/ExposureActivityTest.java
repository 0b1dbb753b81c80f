package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.adapters.ListHost;
import com.rallabex.enhancephotoquality.blend.BlendLayout;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The exposure screen as NewUiActivity's EXPOSURE tile starts it, its list read from the feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExposureActivityTest {

    /**
     * Reads the centre pixel, which for the 300x200 photo is (150, 100). Both the on-screen blend
     * and the handed-on result are checked there.
     */
    private static int middle(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void aFeedPictureChosenFromTheListBlendsOverThePhotoAndDoneHandsItOn() throws Exception {
        StandInServer.ensureStarted();
        int grey = Color.rgb(100, 100, 100);
        // The static field has to be set before buildActivity, because the screen takes its photo
        // from it as it is created.
        ExposureActivity.bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        ExposureActivity.bitmap.eraseColor(grey);
        ExposureActivity activity = Robolectric.buildActivity(ExposureActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_blend);
        // Stops once an adapter is set and it has at least one item, or after 400 rounds.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());

        // Forces a layout so that view holders exist; without it
        // findViewHolderForAdapterPosition(0) can return null.
        ListHost.layOut(list, list.getWidth(), list.getHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BlendLayout blend = activity.findViewById(R.id.blend_view);
        // The blend counts as applied once the centre is no longer the plain grey of the photo.
        for (int i = 0; i < 400 && middle(blend.getBitmap()) == grey; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.findViewById(R.id.blend_done).performClick();
        assertEquals(ToolsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap handed = TransferBitmap.finalbitmap;
        assertEquals(300, handed.getWidth());
        assertEquals(200, handed.getHeight());
        // exposure1's colour (255, 179, 0) at the slider's opacity (128 of 255) over the grey photo.
        assertEquals(178, Color.red(middle(handed)), 3);
        // Red is 100 + (255 − 100) × 128/255 ≈ 177.8, so 178. Green is 100 + (179 − 100) × 0.502 ≈
        // 139.7, so 140. Blue is 100 − 100 × 0.502 ≈ 49.8, so 50. The delta of 3 absorbs rounding
        // in the blend.
        assertEquals(140, Color.green(middle(handed)), 3);
        assertEquals(50, Color.blue(middle(handed)), 3);
    }
}
