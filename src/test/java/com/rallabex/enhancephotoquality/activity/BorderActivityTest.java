/*
 * Sets BorderActivity's static bitmap to a plain grey 300x200 picture, opens the screen, picks the
 * first of the two borders in rv_overlay and presses btnFix. It checks that ToolsActivity is
 * started and that the bitmap left in TransferBitmap.finalbitmap keeps the picture's size. It also
 * checks that this bitmap carries the border colour at opposite corners and the grey in the
 * middle.
 */
package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The border screen as NewUiActivity's BORDER tile starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BorderActivityTest {

    @Test
    public void aBorderChosenFromTheListShowsInThePictureHandedOn() {
        // The static input is set before the activity is built, because setup() runs onCreate at
        // once.
        BorderActivity.bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        BorderActivity.bitmap.eraseColor(Color.rgb(100, 100, 100));
        BorderActivity activity = Robolectric.buildActivity(BorderActivity.class).setup().get();
        // Advances the main looper 200 ms so delayed posts, such as the list being filled, have
        // run before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView list = activity.findViewById(R.id.rv_overlay);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btnFix).performClick();
        assertEquals(ToolsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap handed = TransferBitmap.finalbitmap;
        assertEquals(300, handed.getWidth());
        assertEquals(200, handed.getHeight());
        // border1 (brown 0x795548 at its edge) frames the grey photo.
        assertEquals(0xFF795548, handed.getPixel(0, 0));
        assertEquals(0xFF795548, handed.getPixel(299, 199));
        assertEquals(Color.rgb(100, 100, 100), handed.getPixel(150, 100));
    }
}
