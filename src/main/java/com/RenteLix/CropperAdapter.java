/*
 * Binds each MyModel of the list to a RecViewItemBinding row, showing its border, icon and name. A
 * row tap is passed on, with the row's position, to the single listener set through
 * setClickListener.
 */
package com.RenteLix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.adapters.ItemHolder;
import com.rallabex.enhancephotoquality.databinding.RecViewItemBinding;

import java.util.List;

/** The expander's size presets: each one's border, icon and name; a tap reports the position. */
public class CropperAdapter extends RecyclerView.Adapter<ItemHolder<RecViewItemBinding>> {
    private final Context context;
    private final List<MyModel> data;
    /**
     * May stay null; taps are then ignored.
     */
    private ItemClickListener clickListener;

    public CropperAdapter(Context context, List<MyModel> data) {
        this.context = context;
        this.data = data;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ItemHolder<RecViewItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout parameters, but not attached, because
        // RecyclerView attaches rows itself.
        return new ItemHolder<>(RecViewItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<RecViewItemBinding> holder, int position) {
        MyModel model = data.get(position);
        holder.binding.imageView.setImageResource(model.getBorderRes());
        holder.binding.iconView.setImageResource(model.getIconRes());
        holder.binding.recTectView.setText(model.getName());
        holder.binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                // The position is read when the tap happens, not captured at bind time, so a row
                // that has moved since binding reports where it is now.
                clickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
