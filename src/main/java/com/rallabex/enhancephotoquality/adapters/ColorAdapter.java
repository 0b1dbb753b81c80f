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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;

/**
 * The background swatches of the background remover. Position 0 is the colour picker, position 1
 * "nocolor" (no background), then plain colours reported as "#RRGGBB", then gradient pictures
 * reported as a bitmap with an empty colour.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {
    private static final String[] COLORS = {"#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63",
            "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4", "#009688", "#4CAF50", "#CDDC39", "#FFEB3B",
            "#FF9800", "#795548"};
    private static final String[][] GRADIENTS = {{"#FF512F", "#DD2476"}, {"#2193B0", "#6DD5ED"},
            {"#11998E", "#38EF7D"}, {"#8E2DE2", "#4A00E0"}, {"#F7971E", "#FFD200"}};
    private final Bitmap[] gradientBitmaps = new Bitmap[GRADIENTS.length];
    private final ColorItemClick listener;

    public ColorAdapter(Context context) {
        this.listener = (ColorItemClick) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // adapter_color is a data-binding layout (AdapterColorBinding needs the generated mapper),
        // so its views are found by id.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String hex = "";
        Bitmap bitmap = null;
        holder.palette.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.item.setImageBitmap(null);
        holder.item.setBackgroundColor(Color.WHITE);
        if (position == 0) {
            holder.palette.setImageDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA}));
        } else if (position == 1) {
            hex = "nocolor";
            holder.item.setBackgroundColor(Color.LTGRAY);
        } else if (position < 2 + COLORS.length) {
            hex = COLORS[position - 2];
            holder.item.setBackgroundColor(Color.parseColor(hex));
        } else {
            bitmap = gradient(position - 2 - COLORS.length);
            holder.item.setImageBitmap(bitmap);
        }
        final String colorHexa = hex;
        final Bitmap picture = bitmap;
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView item, palette;

        ViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.imageItem);
            palette = itemView.findViewById(R.id.imagePalette);
        }
    }

    public interface ColorItemClick {
        void colorItem(String colorHexa, Bitmap bitmap, int posss);
    }
}
