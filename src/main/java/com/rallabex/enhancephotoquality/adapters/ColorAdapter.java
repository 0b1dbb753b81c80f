/*
 * Builds 22 swatches from two fixed tables: 2 special entries, then 15 plain colours, then 5
 * two-colour gradients. Which kind a position gets follows only from arithmetic on the table
 * lengths. Each gradient picture is drawn once per adapter, on its first bind, and then kept in
 * gradientBitmaps. A tap hands the hosting screen a colour string, a picture or null, and the
 * row's position through ColorItemClick.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.databinding.AdapterColorBinding;

/**
 * The background swatches of the background remover. Position 0 is the colour picker, position 1
 * "nocolor" (no background), then plain colours reported as "#RRGGBB", then gradient pictures
 * reported as a bitmap with an empty colour.
 */
public class ColorAdapter extends RecyclerView.Adapter<ItemHolder<AdapterColorBinding>> {
    /**
     * Every entry must be a string that Color.parseColor accepts, since it is parsed at bind and
     * also sent as the tapped colour.
     */
    private static final String[] COLORS = {"#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63",
            "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4", "#009688", "#4CAF50", "#CDDC39", "#FFEB3B",
            "#FF9800", "#795548"};
    /**
     * Each pair holds the start and end colour of a diagonal gradient; adding a pair adds one
     * swatch at the end of the list.
     */
    private static final String[][] GRADIENTS = {{"#FF512F", "#DD2476"}, {"#2193B0", "#6DD5ED"},
            {"#11998E", "#38EF7D"}, {"#8E2DE2", "#4A00E0"}, {"#F7971E", "#FFD200"}};
    private final Bitmap[] gradientBitmaps = new Bitmap[GRADIENTS.length];
    private final ColorItemClick listener;

    public ColorAdapter(Context context) {
        this.listener = (ColorItemClick) context;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterColorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterColorBinding> holder, int position) {
        String hex = "";
        Bitmap bitmap = null;
        // Rows are recycled, so each bind first resets the palette's visibility, the picture and
        // the background before the branch for this position sets them.
        holder.binding.imagePalette.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.binding.imageItem.setImageBitmap(null);
        holder.binding.imageItem.setBackgroundColor(Color.WHITE);
        if (position == 0) {
            holder.binding.imagePalette.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA}));
        } else if (position == 1) {
            hex = "nocolor";
            holder.binding.imageItem.setBackgroundColor(Color.LTGRAY);
        } else if (position < 2 + COLORS.length) {
            hex = COLORS[position - 2];
            holder.binding.imageItem.setBackgroundColor(Color.parseColor(hex));
        } else {
            // Positions 17 to 21 map to gradients 0 to 4; for example, position 17 gives 17 - 2 -
            // 15 = 0.
            bitmap = gradient(position - 2 - COLORS.length);
            holder.binding.imageItem.setImageBitmap(bitmap);
        }
        final String colorHexa = hex;
        final Bitmap picture = bitmap;
        // Position 0 reports an empty colour and a null picture. Plain colours report their hex
        // with null, and gradients report an empty colour with their bitmap.
        holder.itemView.setOnClickListener(v -> listener.colorItem(colorHexa, picture, holder.getAdapterPosition()));
    }

    private Bitmap gradient(int index) {
        if (gradientBitmaps[index] == null) {
            Bitmap bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setShader(new LinearGradient(0, 0, 512, 512, Color.parseColor(GRADIENTS[index][0]),
                    Color.parseColor(GRADIENTS[index][1]), Shader.TileMode.CLAMP));
            new Canvas(bitmap).drawRect(0, 0, 512, 512, paint);
            gradientBitmaps[index] = bitmap;
        }
        return gradientBitmaps[index];
    }

    @Override
    public int getItemCount() {
        return 2 + COLORS.length + GRADIENTS.length;
    }

    public interface ColorItemClick {
        void colorItem(String colorHexa, Bitmap bitmap, int posss);
    }
}
