/*
 * Lists the effect icons of one face region and tints the chosen one. submitRegion swaps in a
 * region's effects; once the new list is committed, it records the region, restores the region's
 * stored choice, reports that choice through OnSelect and rebinds every row. Clicking an icon
 * writes the effect back into region.selected, moves the tint from the previously tinted icon to
 * the clicked one and reports it. bind and the click handlers share selectedEffect and
 * selectedView to know which icon to untint.
 */
package com.rallabex.enhancephotoquality.adapters.face_retouch;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.FaceRetouchEffectListItemBinding;
import com.rallabex.enhancephotoquality.face_retouch.ListProvider;
import com.rallabex.enhancephotoquality.face_retouch.models.Effect;

public class EffectRecyclerAdapter extends ListAdapter<Effect, EffectRecyclerAdapter.ListViewHolder> {
    private final OnSelect onSelect;
    /**
     * The literal is only a starting value; onCreateViewHolder overwrites it with the hovercolor
     * resource before any row is bound.
     */
    private int selectedColor = Color.parseColor("#72e0eb");
    private int unselectedColor = Color.WHITE;
    private Effect selectedEffect;
    /**
     * The icon currently tinted as selected, so a click can untint it before tinting the new one;
     * it is cleared on every submitRegion because the old rows are rebound.
     */
    private ImageView selectedView;
    private ListProvider.Region region;

    public EffectRecyclerAdapter(OnSelect onSelect) {
        super(new RecyclerAdapterDiffUtil());
        this.onSelect = onSelect;

    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        selectedColor = parent.getContext().getResources().getColor(R.color.hovercolor);

        return new ListViewHolder(
                FaceRetouchEffectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.bind(getCurrentList().get(position));
    }

    public void submitRegion(ListProvider.Region region) {
        // The commit callback runs after getCurrentList holds region.effects, so the region and
        // its selection change only once the new rows are in place.
        super.submitList(region.effects, () -> {
            this.region = region;
            this.selectedEffect = region.selected;
            // Reports the region's stored choice, so returning to a region restores the effect
            // last picked there.
            onSelect.apply(selectedEffect);
            selectedView = null;
            // The diff compares only items, not the selection, so rows it keeps would otherwise
            // keep their old tint; a full rebind recolors every row against the new
            // selectedEffect.
            EffectRecyclerAdapter.super.notifyDataSetChanged();
        });
    }

    private static class RecyclerAdapterDiffUtil extends DiffUtil.ItemCallback<Effect> {

        @Override
        public boolean areItemsTheSame(@NonNull Effect oldItem, @NonNull Effect newItem) {
            // Items match only by reference, so a distinct Effect with the same name counts as a
            // different item.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Effect oldItem, @NonNull Effect newItem) {
            return oldItem.name.equals(newItem.name);
        }
    }

    protected class ListViewHolder extends RecyclerView.ViewHolder {

        protected final FaceRetouchEffectListItemBinding binding;

        public ListViewHolder(FaceRetouchEffectListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Effect effect) {
            binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(binding.icon.getContext(), effect.resId));

            // The same layout shows names in the region list; here only the icon is shown.
            binding.effectName.setVisibility(View.GONE);
            // Reference comparison, matching how the diff identifies items.
            if (selectedEffect == effect) {
                selectedView = binding.icon;
                // SRC_ATOP paints the color only over the drawable's opaque pixels, so the icon
                // shape keeps its transparency.
                selectedView.getDrawable()
                        .setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
            } else {
                binding.icon.getDrawable()
                        .setColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP);
            }

            binding.icon.setOnClickListener(view -> {
                // Stored in the region so submitRegion restores this effect when the region is
                // shown again.
                region.selected = effect;
                // Null when no icon has been tinted since the last submitRegion.
                if (selectedView != null) {
                    selectedView.getDrawable()
                            .setColorFilter(unselectedColor, PorterDuff.Mode.SRC_ATOP);
                }
                selectedView = binding.icon;
                selectedEffect = effect;
                selectedView.getDrawable()
                        .setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);

                onSelect.apply(effect);
            });
        }
    }

    public interface OnSelect {
        void apply(Effect effect);
    }
}
