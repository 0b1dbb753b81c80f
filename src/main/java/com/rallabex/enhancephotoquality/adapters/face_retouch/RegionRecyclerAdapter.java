/*
 * Shows the fixed list of face regions from ListProvider, each as an icon with its name, and
 * highlights the selected one. The constructor reports the first region at once, and
 * selectedPosition starts at 0 to match. Each bind draws the highlight from selectedPosition. A
 * click moves the tint and text color from the stored icon and label to the clicked row and
 * reports the region through OnSelectRegion.
 */
package com.rallabex.enhancephotoquality.adapters.face_retouch;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.FaceRetouchEffectListItemBinding;
import com.rallabex.enhancephotoquality.face_retouch.ListProvider;

import java.util.List;

public class RegionRecyclerAdapter extends RecyclerView.Adapter<RegionRecyclerAdapter.RegionRecyclerViewHolder> {
    private final OnSelectRegion onSelectRegion;
    private final List<ListProvider.Region> list = ListProvider.getList();
    private int selectedColor = Color.parseColor("#77e0eb");
    /**
     * Fully transparent, so under SRC_ATOP the filter adds nothing and the icon shows as drawn.
     */
    private int unselectedColor = 0x00000000;
    private int unselectedTextColor = Color.WHITE;
    private ImageView selectedIcon;
    private TextView selectedText;
    /**
     * Starts at 0 to match the region the constructor reports.
     */
    private int selectedPosition = 0;

    public RegionRecyclerAdapter(OnSelectRegion onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
        // Reported before any row is shown, so the caller has a region even if the user never
        // clicks.
        this.onSelectRegion.apply(list.get(0));
    }

    @NonNull
    @Override
    public RegionRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The literal above is only a starting value; it is replaced by the hovercolor resource
        // before the first bind.
        selectedColor = parent.getContext().getResources().getColor(R.color.hovercolor);

        return new RegionRecyclerViewHolder(
                FaceRetouchEffectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RegionRecyclerViewHolder holder, int position) {
        holder.bind(list.get(position));
        // Rows are recycled, so each bind sets the highlight from the selected position and keeps
        // the selection fields on the view that currently shows the selected row.
        boolean isSelected = position == selectedPosition;
        holder.binding.icon.getDrawable().setColorFilter(isSelected ? selectedColor : unselectedColor, PorterDuff.Mode.SRC_ATOP);
        holder.binding.effectName.setTextColor(isSelected ? selectedColor : unselectedTextColor);
        if (isSelected) {
            selectedIcon = holder.binding.icon;
            selectedText = holder.binding.effectName;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class RegionRecyclerViewHolder extends RecyclerView.ViewHolder {

        protected FaceRetouchEffectListItemBinding binding;

        public RegionRecyclerViewHolder(FaceRetouchEffectListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ListProvider.Region region) {
            binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(binding.getRoot().getContext(), region.resId));
            binding.effectName.setText(region.name);
            binding.effectName.setVisibility(View.VISIBLE);
            binding.icon.setOnClickListener(view -> {

                // Relies on the selected row having been bound, since that is what sets
                // selectedIcon and selectedText.
                selectedIcon.getDrawable().setColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP);
                selectedText.setTextColor(unselectedTextColor);
                selectedIcon = binding.icon;
                selectedText = binding.effectName;
                // Recorded so that later binds of recycled rows draw the highlight on the clicked
                // position, not on whatever view held it.
                selectedPosition = getAdapterPosition();
                selectedIcon.getDrawable().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
                // The label takes the same color as the icon tint, while unselected labels fall
                // back to white.
                binding.effectName.setTextColor(selectedColor);

                onSelectRegion.apply(region);
            });
        }
    }

    public interface OnSelectRegion {
        void apply(ListProvider.Region region);
    }
}
