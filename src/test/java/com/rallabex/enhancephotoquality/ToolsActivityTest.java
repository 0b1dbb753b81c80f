package com.rallabex.enhancephotoquality;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rallabex.enhancephotoquality.utils.TransferBitmap;
import com.rallabex.enhancephotoquality.widget.ScrollSeek;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** ToolsActivity as the screens start it in place of ActivityTool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap shown(ToolsActivity activity) {
        ImageViewCrop image = activity.findViewById(R.id.imageView);
        return ((BitmapDrawable) image.getImageView().getDrawable()).getBitmap();
    }

    private static int grey(Bitmap bitmap) {
        return Color.red(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    /** One finger dragged sideways by dx over the view. */
    private static void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = 200, y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** A tablet-sized screen, so the picture on screen is larger than the save sizes. */
    @Test
    @Config(qualifiers = "w1400dp-h1800dp-mdpi")
    public void startedAsActivityToolItShowsTheImageBrightensItAndSavesTheChosenSize() throws Exception {
        Bitmap photo = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(100, 100, 100));
        TransferBitmap.finalbitmap = photo;
        ToolsActivity activity = Robolectric.buildActivity(ToolsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ToolsActivity.class)).setup().get();
        idle();
        // Fitted to 90 % of the 1400 px wide image area.
        assertEquals(1260, shown(activity).getWidth());
        assertEquals(840, shown(activity).getHeight());
        assertEquals(100, grey(shown(activity)));

        activity.findViewById(R.id.lightning).performClick();
        activity.findViewById(R.id.brightness).performClick();
        idle();
        ScrollSeek wheel = activity.findViewById(R.id.panel_color).findViewById(R.id.scroll_seek);
        // 20 ticks to the left: 50 -> 70, brightness ceil(70 * 2.55) = 179, 51 above neutral.
        float tick = 8 * activity.getResources().getDisplayMetrics().density;
        drag(wheel, -20 * tick - tick / 2);
        assertEquals(70, wheel.getValue());
        assertEquals(151, grey(shown(activity)));

        activity.findViewById(R.id.btnDone).performClick();
        activity.onBackPressed();
        idle();
        activity.findViewById(R.id.btnFix).performClick();
        idle();
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.mid_btn).performClick();
        ((EditText) save.findViewById(R.id.save_text)).setText("tools_job");
        save.findViewById(R.id.ok_txt_save).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 400 && saving.isShowing(); i++) {
            Thread.sleep(25);
            idle();
        }

        Bitmap written = BitmapFactory.decodeFile(
                new File(Environment.getExternalStorageDirectory(), "Enhance Photo Quality/tools_job.jpg").getPath());
        // Medium shrinks the 1260x840 picture into 1024x768: 1024x683.
        assertEquals(1024, written.getWidth());
        assertEquals(683, written.getHeight());
        assertEquals(151, grey(written), 3);
    }
}
