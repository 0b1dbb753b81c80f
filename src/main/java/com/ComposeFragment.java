/*
 * Builds a view that paints the result bitmap and then, clipped to the left of a movable divider,
 * the source bitmap over the same rectangle. onCreateView hands the two static bitmaps to
 * BeforeAfterView. Its onDraw works out the fitted box again on every pass, and its onTouchEvent
 * reads that box, so a touch before the first draw is ignored. The split fraction is the only
 * state the two share between events.
 */
package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rallabex.enhancephotoquality.EnhanceEditActivity;
import com.rallabex.enhancephotoquality.activity.ChooseEffectActivity;

/**
 * Before/after view that EnhanceEditActivity and SmothenActivity place into R.id.composeContainer:
 * the picture the user chose (ChooseEffectActivity.original_bitmap_from_choose_effect_act) left of
 * a divider, the result (EnhanceEditActivity.bmpForComposeFragment) right of it. Dragging moves
 * the divider. Both bitmaps are read when the view is made, so callers set them first.
 */
public class ComposeFragment extends Fragment {

    /**
     * Kept public and empty because the framework recreates fragments through their no-argument
     * constructor.
     */
    public ComposeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view takes whatever the two static fields hold at this moment; setting them later
        // does not change a view already made.
        return new BeforeAfterView(inflater.getContext(),
                ChooseEffectActivity.original_bitmap_from_choose_effect_act,
                EnhanceEditActivity.bmpForComposeFragment);
    }

    static class BeforeAfterView extends View {
        private final Bitmap before;
        private final Bitmap after;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF box = new RectF();
        /**
         * Divider position as a fraction of the box width, from 0 (only the result shows) to 1
         * (only the source shows); it starts in the middle.
         */
        private float split = 0.5f;

        BeforeAfterView(Context context, Bitmap before, Bitmap after) {
            super(context);
            this.before = before;
            this.after = after;
            linePaint.setColor(Color.WHITE);
            linePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Bitmap shown = after != null ? after : before;
            if (shown == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // Both pictures share the box of the result fitted into the view (the result may be
            // an upscaled copy of the original).
            float scale = Math.min(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
            float w = shown.getWidth() * scale;
            float h = shown.getHeight() * scale;
            // Example: for a 1080x1920 view and a 2000x1000 result, scale is min(0.54, 1.92) =
            // 0.54, giving a 1080x540 box from top 690 to bottom 1230 and, at split 0.5, the
            // divider at x 540.
            box.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
            float x = box.left + box.width() * split;

            if (after != null) {
                canvas.drawBitmap(after, null, box, bitmapPaint);
            }
            if (before != null) {
                canvas.save();
                canvas.clipRect(box.left, box.top, x, box.bottom);
                // The source is stretched to fill the box, so it lines up with the result only
                // when both have the same aspect ratio.
                canvas.drawBitmap(before, null, box, bitmapPaint);
                canvas.restore();
            }
            canvas.drawLine(x, box.top, x, box.bottom, linePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The box stays empty until onDraw has run with a bitmap, so earlier touches are not
            // consumed.
            if (box.width() <= 0) {
                return false;
            }
            // Example: with the box from 0 to 1080, a touch at 810 gives 0.75; a touch past either
            // edge is clamped to 0 or 1.
            split = Math.max(0f, Math.min(1f, (event.getX() - box.left) / box.width()));
            invalidate();
            return true;
        }
    }
}
