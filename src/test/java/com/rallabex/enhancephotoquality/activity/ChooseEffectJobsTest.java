/*
 * Drives ChooseEffectActivity's cards end to end under Robolectric. Each test taps a card and
 * answers ImagePickerActivity with a PNG file URI. It then builds, in turn, each screen the app
 * starts from the intent the app recorded, and checks pixels, visibility or the screen that
 * follows. setUp grants the media permission, stores flags and localhost API links in shared
 * preferences, and sets a static HomeActivity flag. tearDown resets that flag and other statics,
 * since statics outlive a single test. settle and next poll the main looper against wall-clock
 * time so work on other threads and network answers can land. Results are read from the static
 * TransferBitmap.finalbitmap.
 */
package com.rallabex.enhancephotoquality.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.inappPurchase.InAppMainActivity;
import com.rallabex.checkForMLmodels.MainActivity;
import com.rallabex.enhancephotoquality.EnhanceEditActivity;
import com.rallabex.enhancephotoquality.HomeActivity;
import com.rallabex.enhancephotoquality.HorizontalView;
import com.rallabex.enhancephotoquality.NoNetwork;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.adapters.ListHost;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.standin.StandInServer;
import com.rallabex.enhancephotoquality.utils.FaceRetouchUtils;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The AI enhancer, colorizer, old-photo restore, Custom FX and face retouch, from their cards on
 * ChooseEffectActivity behind the licence check, the picture handed back as the picker does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseEffectJobsTest {
    /**
     * Adapter positions of the cards in rv_choose; pick taps by position, so these numbers must
     * follow the adapter's order.
     */
    private static final int ENHANCER = 0, COLORIZER = 1, OLD_PHOTO = 2, CUSTOM_FX = 6, FACE_RETOUCH = 19;

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so the picker flow meets no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // what Splash stores from the remote-config defaults, and the licensed Home's links
        app.getSharedPreferences("FirebaseInApp", Context.MODE_PRIVATE).edit()
                .putBoolean("abTestingInAppBool", true).commit();
        FaceRetouchUtils.setDoShowFeature(app, true);
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putBoolean("locked_bool_isWaifu2xBoolAvailable", true)
                .putString("locked_string_waifu2xApiLink", "http://localhost/new_enhancer/")
                .putBoolean("locked_bool_isOldPhotoBool", true)
                .putString("locked_string_oldPhotoApiLink", "http://localhost/oldPhotoRestore/")
                .putString("locked_string_FaceCoordinate", "http://localhost/face_landmark/")
                .commit();
        // The static flag is set beside the stored preference; tearDown puts it back to false.
        HomeActivity.isWaifu2xBoolAvailable = true;
    }

    @After
    public void tearDown() {
        HomeActivity.isWaifu2xBoolAvailable = false;
        HomeActivity.isDeepAiColorizerBoolAvailable = false;
        MainActivity.isResponseFailed = false;
    }

    /**
     * Storing the billing lock as true marks the user as paid; with it, the enhancer uploads on
     * its own and its editor saves to SaveActivity.
     */
    private void setPaid() {
        app.getSharedPreferences("MainSharedPrefsForBillingData", Context.MODE_PRIVATE).edit()
                .putBoolean("global_billing_lock_bool", true).commit();
    }

    /** Lets the app's timers, tasks and network answers run for ms. */
    private static void settle(long ms) throws InterruptedException {
        // Each pass advances the looper clock 100 ms and then sleeps 20 ms of real time, so both
        // looper timers and other threads progress. Because the looper clock runs ahead of real
        // time, settle(300) can move it well past 300 ms, about 1.5 s if every pass takes only its
        // 20 ms sleep.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next screen the app starts (waiting up to 20 s), which must be screen. */
    private Intent next(Class<?> screen) throws InterruptedException {
        // getNextStartedActivity on the application's shadow removes the intent it returns, so
        // each started screen is seen once. The first screen found must be the expected one, or
        // the assertion fails. Waiting ends after 20 s of real time.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                assertEquals(screen.getName(), started.getComponent().getClassName());
                return started;
            }
        }
        throw new AssertionError("no screen started, waited for " + screen.getSimpleName());
    }

    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // The screen is built from the intent the app itself started, so it receives the extras
        // the app put there.
        T activity = Robolectric.buildActivity(screen, next(screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A grey picture with a striped square in the middle. */
    private static Bitmap striped(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(100, 100, 100));
        // The square runs from w/4 to 3w/4 and from h/4 to 3h/4; for 60x40 that is x 15..44 and y
        // 10..29. Red and blue cycle 60, 90, 120, 150, 180 with x and y, while the border stays at
        // 100.
        for (int y = h / 4; y < h * 3 / 4; y++) {
            for (int x = w / 4; x < w * 3 / 4; x++) {
                bitmap.setPixel(x, y, Color.rgb(60 + x % 5 * 30, 60, 60 + y % 5 * 30));
            }
        }
        return bitmap;
    }

    /** The picture saved where the picker leaves it. */
    private Uri picture(Bitmap bitmap) throws Exception {
        File file = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the picked pixels reach the app unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the card and hands the picture back to the screen that opened the picker. */
    private void pick(int card) throws Exception {
        // Default picture size 60x40; the enhancer tests expect 120 wide after its 2x result.
        pick(card, 60, 40);
    }

    private void pick(int card, int w, int h) throws Exception {
        pick(card, striped(w, h));
    }

    private void pick(int card, Bitmap bitmap) throws Exception {
        ChooseEffectActivity choose = Robolectric.buildActivity(ChooseEffectActivity.class).setup().get();
        RecyclerView cards = choose.findViewById(R.id.rv_choose);
        // Scrolling alone does not lay out the holder, so ListHost.layOut lays the list out at its
        // current size before the holder is looked up.
        cards.scrollToPosition(card);
        ListHost.layOut(cards, cards.getWidth(), cards.getHeight());
        cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        settle(300);
        Activity picking = choose;
        // The face-retouch card starts FaceRetouchLoader, and the picker result must go to that
        // screen rather than to the card list.
        if (card == FACE_RETOUCH) {
            picking = open(FaceRetouchLoader.class);
        } else if (shadowOf(app).peekNextStartedActivity() == null) {
            // the first tap of an AI card only shows its tip
            cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        }
        // The picker's own intent is passed as the request, so the result is matched to the call
        // that opened the picker.
        shadowOf(picking).receiveResult(next(ImagePickerActivity.class), Activity.RESULT_OK,
                new Intent().setData(picture(bitmap)));
    }

    private static Bitmap shown(ImageView view) {
        // The cast assumes the view holds a BitmapDrawable and throws otherwise.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The red level by the top left corner, in the plain grey. */
    private static int red(Bitmap bitmap) {
        // (2, 2) lies outside the striped square whenever the width and height are at least 12, so
        // it reads the plain grey, red 100, of the picked picture.
        return Color.red(bitmap.getPixel(2, 2));
    }

    /** The red level in the middle of what the view draws. */
    private static int centreRed(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The view is drawn into a fresh bitmap, so this reads what is on screen, including any
        // filter set on the view, not the source bitmap.
        return Color.red(drawn(view).getPixel(view.getWidth() / 2, view.getHeight() / 2));
    }

    /** CUSTOM FX from its card on a 300x200 picture, every pixel r100 g90 b80. */
    private ToolEditActivityS openCustomFxOnPlainPicture() throws Exception {
        Bitmap plain = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.rgb(100, 90, 80));
        pick(CUSTOM_FX, plain);
        ToolEditActivityS editor = open(ToolEditActivityS.class);
        settle(500);
        return editor;
    }

    /** The save button, then the red level in the middle of the picture it hands on. */
    private int handedCentreRed(ToolEditActivityS editor) throws Exception {
        editor.findViewById(R.id.btnFix).performClick();
        // HomeActivity.abTestingKey decides whether the save button leads to SaveActivity or to
        // ToolsActivity.
        next(HomeActivity.abTestingKey ? SaveActivity.class : ToolsActivity.class);
        Bitmap handed = TransferBitmap.finalbitmap;
        return Color.red(handed.getPixel(handed.getWidth() / 2, handed.getHeight() / 2));
    }

    private static Bitmap drawn(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    @Test
    public void enhancerUnpaidWithNoAdOpensTheResultWithThePremiumButton() throws Exception {
        pick(ENHANCER);
        MainActivity loader = open(MainActivity.class);
        // Waits 3.1 s before tapping the loader's button.
        settle(3_100);
        loader.findViewById(R.id.constraintLayout7_enh).performClick();

        EnhanceEditActivity editor = open(EnhanceEditActivity.class);
        // the stand-in's 2x upscale, kept for the save
        assertEquals(120, TransferBitmap.finalbitmap.getWidth());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.shineDoneBtn).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.btnFix).getVisibility());
        editor.findViewById(R.id.shineDoneBtn).performClick();
        next(InAppMainActivity.class);
    }

    @Test
    public void leavingTheEnhancerWhileItLoadsClosesIt() throws Exception {
        pick(ENHANCER);
        // Destroyed right after setup while its work is still running; the test passes if nothing
        // throws.
        Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().destroy();
    }

    @Test
    public void enhancerPaidOfflineSaysSo() throws Exception {
        setPaid();
        pick(ENHANCER);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the paid user's automatic upload must end in a message.
        shadowOf(network).setActiveNetworkInfo(null);
        // Cleared so the count holds only toasts raised by the loader.
        ShadowToast.reset();
        open(MainActivity.class); // uploads on its own for paid users, on the executor
        settle(3_500);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void enhancerPaidWhoseServerCannotBeReachedSaysSo() throws Exception {
        setPaid();
        // Port 1 on localhost, so the upload cannot connect.
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putString("locked_string_waifu2xApiLink", "http://localhost:1/new_enhancer/").commit();
        pick(ENHANCER);
        View content = open(MainActivity.class).findViewById(android.R.id.content);
        // Polls the content view for up to 10 s of real time and stops as soon as "Server Error"
        // is shown.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !shows(content, "Server Error"); Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(shows(content, "Server Error"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void framesThatCannotBeFetchedAreTriedOnceMoreAtTheBackupHost() throws Exception {
        try (NoNetwork off = new NoNetwork()) {
            Robolectric.buildActivity(ChooseEffectActivity.class).setup();
            settle(2_000);
            // Two requests for the frames file while NoNetwork is active: the first try and one
            // more.
            assertEquals(2, off.tries("/Data/JsonFilesAll/photoframes/AllFramesJson/frames.json"));
        }
    }

    @Test
    public void enhancerPaidScalesKeepsAutoColorReturnsTo1XAndSaves() throws Exception {
        setPaid();
        pick(ENHANCER);
        open(MainActivity.class); // uploads on its own for paid users
        EnhanceEditActivity editor = open(EnhanceEditActivity.class);
        assertEquals(120, TransferBitmap.finalbitmap.getWidth());

        editor.findViewById(R.id.radio2).performClick();
        settle(2_000);
        // Choosing radio2 changes the result's width from 120 to 90 px.
        assertEquals(90, TransferBitmap.finalbitmap.getWidth());

        // Auto Color with 2X already chosen: contrast 1.5, brightness -30 on the 1X result
        editor.findViewById(R.id.constraintLayoutAutoColor).performClick();
        settle(2_000);
        assertEquals(120, TransferBitmap.finalbitmap.getWidth());
        // At the grey corner, 100 * 1.5 - 30 = 120, so a red of 120 shows Auto Color's contrast
        // and brightness on the 1X result.
        assertEquals(120, red(TransferBitmap.finalbitmap));

        editor.findViewById(R.id.constraintLayoutEnhancex).performClick();
        settle(2_000);
        assertEquals(120, TransferBitmap.finalbitmap.getWidth());
        // The width stays 120 while radio1 is checked again.
        assertTrue(((RadioButton) editor.findViewById(R.id.radio1)).isChecked());

        editor.findViewById(R.id.btnFix).performClick();
        next(SaveActivity.class);
    }

    @Test
    public void colorizerThroughTheExternalApiShowsTheResultAndBeforeAfter() throws Exception {
        // The stored colorization flag is false and the static flag is true, which sends the
        // colorizer to the external API.
        app.getSharedPreferences("MainSharedPrefsForApiData", Context.MODE_PRIVATE).edit()
                .putBoolean("locked_bool_isColorizationBoolAvailable", false).commit();
        HomeActivity.isDeepAiColorizerBoolAvailable = true;
        pick(COLORIZER);
        ToolEditActivityS editor = open(ToolEditActivityS.class);
        settle(3_000);

        ImageView before = editor.findViewById(R.id.orguser_img);
        ImageView after = editor.findViewById(R.id.mainuser_img);
        assertEquals(View.VISIBLE, before.getVisibility());
        // The before view holds the untouched picture: red 100 at the grey corner.
        assertEquals(100, red(shown(before)));
        editor.findViewById(R.id.radioc2).performClick();
        assertEquals(View.VISIBLE, after.getVisibility());
        assertEquals(View.GONE, before.getVisibility());
        // the stand-in's warm tint
        Bitmap tinted = shown(after);
        // The grey corner has equal channels, so red above blue there shows the tint.
        assertTrue(red(tinted) > Color.blue(tinted.getPixel(2, 2)));

        // back in a tool opened on the result closes the tool and stays in the editor
        assertTrue(editor.findViewById(R.id.lightning).isShown());
        editor.findViewById(R.id.lightning).performClick();
        editor.findViewById(R.id.brightness).performClick();
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        // Back with the brightness tool open leaves the activity running and returns the flipper
        // to its first child.
        assertEquals(0, ((ViewFlipper) editor.findViewById(R.id.viewflipper_lighning)).getDisplayedChild());
    }

    @Test
    public void oldPhotoRestoreUnpaidWithNoAdShowsTheResultWithThePremiumButton() throws Exception {
        pick(OLD_PHOTO);
        MainActivity loader = open(MainActivity.class);
        settle(3_100);
        loader.findViewById(R.id.constraintLayout7_enh).performClick();

        ToolEditActivityS editor = open(ToolEditActivityS.class);
        settle(500);
        // the stand-in stretches the levels to 0..255, then the editor's LUT goes over
        assertNotEquals(100, red(shown(editor.findViewById(R.id.mainuser_img))));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.premium_button).getVisibility());
    }

    @Test
    public void customFxLightBrightnessAfterALutShowsOnTheFrameAndDoneKeepsItOnce() throws Exception {
        ToolEditActivityS editor = openCustomFxOnPlainPicture();
        View frame = editor.findViewById(R.id.main_frame);
        editor.findViewById(R.id.color_filter).performClick();
        HorizontalView luts = editor.findViewById(R.id.ListColorFilter);
        // Item at position 3, id 3, in the LUT list.
        luts.performItemClick(null, 3, 3);
        settle(300);
        editor.findViewById(R.id.btnDone).performClick();
        // Every pixel is red 100, so a centre red other than 100 shows the LUT graded the frame.
        int graded = centreRed(frame);
        assertNotEquals(100, graded);

        // Light -> Brightness: the frame follows the slider, and the cross takes it back
        editor.findViewById(R.id.lightning).performClick();
        editor.findViewById(R.id.brightness).performClick();
        settle(500);
        SeekBar seek = editor.findViewById(R.id.panel_color).findViewById(R.id.scroll_seek);
        // Drags from the bar's centre by half its width, to its right end, in ten moves.
        drag(seek, seek.getWidth() / 2f, seek.getHeight() / 2f, seek.getWidth() / 2f);
        int brighter = centreRed(frame);
        assertTrue(brighter > graded + 30);
        editor.findViewById(R.id.crossSeek).performClick();
        // The cross restores exactly the graded value.
        assertEquals(graded, centreRed(frame));

        // again, then the tick and Done bake it in once, and the save button hands it on
        editor.findViewById(R.id.lightning).performClick();
        editor.findViewById(R.id.brightness).performClick();
        settle(500);
        drag(seek, seek.getWidth() / 2f, seek.getHeight() / 2f, seek.getWidth() / 2f);
        // The same drag reaches the same value, so the slider starts from the graded picture, not
        // from the earlier brightness.
        assertEquals(brighter, centreRed(frame));
        editor.findViewById(R.id.applyseek).performClick();
        editor.findViewById(R.id.btnDone).performClick();
        // A tolerance of 2 allows for rounding when the adjustment is baked into the bitmap.
        assertEquals(brighter, centreRed(frame), 2);
        assertEquals(brighter, handedCentreRed(editor), 2);
    }

    @Test
    public void customFxDoneKeepsTheOpeningLutAndALightAdjustmentWithoutTheTick() throws Exception {
        ToolEditActivityS editor = openCustomFxOnPlainPicture();
        View frame = editor.findViewById(R.id.main_frame);
        HorizontalView luts = editor.findViewById(R.id.ListColorFilter);
        // Item at position 7 is tapped with no color_filter tap first: the list is used as the
        // screen opens.
        luts.performItemClick(null, 7, 7);
        settle(300);
        int graded = centreRed(frame);
        assertNotEquals(100, graded);
        editor.findViewById(R.id.btnDone).performClick();
        assertEquals(graded, centreRed(frame), 1);

        // the next tool opens on the graded picture; Done without the tick keeps its slider
        editor.findViewById(R.id.lightning).performClick();
        editor.findViewById(R.id.brightness).performClick();
        settle(500);
        assertEquals(graded, centreRed(frame), 1);
        SeekBar seek = editor.findViewById(R.id.panel_color).findViewById(R.id.scroll_seek);
        drag(seek, seek.getWidth() / 2f, seek.getHeight() / 2f, seek.getWidth() / 2f);
        int brighter = centreRed(frame);
        assertTrue(brighter > graded + 30);
        editor.findViewById(R.id.btnDone).performClick();
        assertEquals(brighter, centreRed(frame), 2);
        assertEquals(brighter, handedCentreRed(editor), 2);
    }

    @Test
    public void customFxSaveHandsOnTheWholePicture() throws Exception {
        ToolEditActivityS editor = openCustomFxOnPlainPicture();
        // the picture fills the frame's width, so the trimmed capture is as wide as the frame
        editor.findViewById(R.id.btnFix).performClick();
        next(HomeActivity.abTestingKey ? SaveActivity.class : ToolsActivity.class);
        // The picture fills the frame's width, so the captured picture is exactly main_frame's
        // width.
        assertEquals(editor.findViewById(R.id.main_frame).getWidth(), TransferBitmap.finalbitmap.getWidth());
    }

    @Test
    public void faceRetouchOnOneFaceChangesTheFaceBoxAppliesAndUndoes() throws Exception {
        setPaid();
        // A 200x160 picture, so the striped square spans x 50..149 and y 40..119.
        pick(FACE_RETOUCH, 200, 160);
        FaceRetouchActivity editor = open(FaceRetouchActivity.class);
        settle(300);
        // The static mainImage holds the picked picture, the reference each pixel is compared
        // against.
        Bitmap picked = FaceRetouchActivity.mainImage;
        View image = editor.findViewById(R.id.bitmap_zoom_drag_custom_view);

        // the Face region's first effect, dragged up
        SeekBar amount = editor.findViewById(R.id.amount_seekbar);
        // Drags right by a third of the bar's width; the progress must leave 0.
        drag(amount, amount.getWidth() / 2f, amount.getHeight() / 2f, amount.getWidth() / 3f);
        assertNotEquals(0, amount.getProgress());
        editor.findViewById(R.id.ic_apply).performClick();
        next(SaveActivity.class);
        // the stand-in's one face: a 96 px box in the middle
        Bitmap result = TransferBitmap.finalbitmap;
        int changed = 0;
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 200; x++) {
                // The box is 96 px centred in 200x160: x from (200 - 96) / 2 = 52 to 147, y from
                // (160 - 96) / 2 = 32 to 127. Inside it some pixel must change; outside it every
                // pixel must equal the picked one.
                if (x >= 52 && x < 148 && y >= 32 && y < 128) {
                    changed += result.getPixel(x, y) != picked.getPixel(x, y) ? 1 : 0;
                } else {
                    assertEquals(picked.getPixel(x, y), result.getPixel(x, y));
                }
            }
        }
        assertNotEquals(0, changed);

        // back from the save screen: a tap on the face selects it, and Undo steps back
        tap(image, image.getWidth() / 2f, image.getHeight() / 2f);
        ArrayList<View> undo = new ArrayList<>();
        // Undo is found by content description, not by an id.
        editor.getWindow().getDecorView().findViewsWithText(undo, "Undo", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        undo.get(0).performClick();
        assertEquals(0, amount.getProgress());
    }

    private static void drag(View view, float x, float y, float dx) {
        // Every event shares downTime t; ten moves cover dx in tenths over 100 ms, and the up
        // lands at x + dx at t + 120.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    private static void tap(View view, float x, float y) {
        // Down and up at the same point, 50 ms apart.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
