/*
 * Passes the static bitmap to the draw view, then fills a colour strip from COLORS; its adapter
 * reads selected to put a border on the chosen swatch. Picking a colour sets the pen colour and
 * hides the eraser size row. Erase only shows that row, and a size takes effect when it is tapped.
 * Done copies the draw view's current bitmap into TransferBitmap.finalbitmap and starts
 * SaveActivity. A null bitmap ends the screen at once.
 */
package com.rallabex.enhancephotoquality.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallabex.enhancephotoquality.databinding.ActivityDrawBinding;
import com.rallabex.enhancephotoquality.databinding.AdapterListColorBinding;
import com.rallabex.enhancephotoquality.save.SaveActivity;
import com.rallabex.enhancephotoquality.utils.TransferBitmap;

/**
 * DRAW on the picture the caller set in bitmap: a colour from the strip draws, the eraser (at the
 * chosen size) rubs strokes out; Done hands the result to SaveActivity.
 */
public class DrawActivity extends AppCompatActivity {

    public static Bitmap bitmap;
    /**
     * Swatch order in the strip; a list position is used directly as an index here.
     */
    public static final int[] COLORS = {Color.RED, Color.BLACK, Color.WHITE, Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.MAGENTA, Color.CYAN};
    private ActivityDrawBinding binding;
    /**
     * Index into COLORS of the bordered swatch; it starts at 0, so the first swatch is marked
     * before any tap.
     */
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityDrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bitmap == null) {
            Toast.makeText(this, "Choose pic again!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.drawView.setBitmap(bitmap);
        final ColorAdapter colors = new ColorAdapter();
        binding.drawColorlist.setAdapter(colors);
        binding.drawColorlist.setOnItemClickListener((parent, view, position, id) -> {
            selected = position;
            // Redraws the strip so the border moves to the new swatch.
            colors.notifyDataSetChanged();
            binding.drawView.setColor(COLORS[position]);
            // Choosing a colour closes the eraser size row.
            binding.sizeLayout.setVisibility(View.GONE);
        });
        // Erase only reveals the sizes; the eraser is set when one of them is tapped.
        binding.erase.setOnClickListener(v -> binding.sizeLayout.setVisibility(View.VISIBLE));
        View[] sizes = {binding.eraser30, binding.eraser40, binding.eraser50, binding.eraser60, binding.eraser70, binding.eraser80};
        for (int i = 0; i < sizes.length; i++) {
            // Sizes step by 10 dp from 30 to 80, in the order of the views array; for example, i =
            // 2 gives 50 dp.
            final int dp = 30 + 10 * i;
            // dp becomes pixels through the display density; for example, 50 dp at density 3.0
            // gives 150 px, and the cast truncates any fraction.
            sizes[i].setOnClickListener(v -> binding.drawView.setEraser((int) (dp * getResources().getDisplayMetrics().density)));
        }
        binding.ivDrawback.setOnClickListener(v -> onBackPressed());
        binding.ivDrawdone.setOnClickListener(v -> {
            TransferBitmap.finalbitmap = binding.drawView.getBitmap();
            startActivity(new Intent(this, SaveActivity.class));
        });
    }

    private class ColorAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return COLORS.length;
        }

        @Override
        public Object getItem(int position) {
            return COLORS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Binds to the recycled row when the list offers one instead of inflating a new row.
            AdapterListColorBinding item = convertView == null
                    ? AdapterListColorBinding.inflate(getLayoutInflater(), parent, false)
                    : AdapterListColorBinding.bind(convertView);
            item.imageItem.setBackgroundColor(COLORS[position]);
            // INVISIBLE rather than GONE keeps the border's space, so every swatch keeps the same
            // size whether or not it is selected.
            item.borderItem.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
            return item.getRoot();
        }
    }
}
