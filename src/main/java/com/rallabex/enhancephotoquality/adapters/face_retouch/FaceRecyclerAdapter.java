/*
 * Lists detected faces as text rows labelled "face 1", "face 2" and so on, and colors the selected
 * face's row. A click only reports the face through OnSelect; the highlight moves when the caller
 * passes a face to setSelectedFace, which rebinds the old and new rows. Rows are identified by
 * reference, so a new list of new objects replaces every row.
 */
package com.rallabex.enhancephotoquality.adapters.face_retouch;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.databinding.FaceRetouchFaceListItemBinding;
import com.rallabex.enhancephotoquality.face_retouch.models.Landmarks;

public class FaceRecyclerAdapter extends ListAdapter<Landmarks, FaceRecyclerAdapter.ListViewHolder> {
    private final OnSelect onSelect;
    private Landmarks selectedFace;
    /**
     * Static, so both colors are shared by all instances; onCreateViewHolder overwrites
     * selectedColor with the hovercolor resource.
     */
    private static int selectedColor = Color.rgb(255, 255, 255);
    private static int unselectedColor = Color.rgb(125, 125, 125);
    private TextView selectedView;

    public FaceRecyclerAdapter(OnSelect onSelect) {
        super(new RecyclerAdapterDiffUtil());
        this.onSelect = onSelect;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        selectedColor = parent.getContext().getResources().getColor(R.color.hovercolor);
        return new ListViewHolder(
                FaceRetouchFaceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        if (selectedView == null) {
            if (position == 0) {
                selectedView = holder.binding.getRoot();
                selectedView.setTextColor(selectedColor);
            }
        }
        holder.bind(getCurrentList().get(position), position);
    }

    public void setSelectedFace(Landmarks data) {
        // Passing the face already selected rebinds nothing.
        if (selectedFace == data) {
            return;
        }
        // The old row's index is looked up before selectedFace is replaced, then the new row's
        // index after, so bind recolors both rows.
        super.notifyItemChanged(getCurrentList().indexOf(selectedFace));
        selectedFace = data;
        super.notifyItemChanged(getCurrentList().indexOf(selectedFace));
    }

    private static class RecyclerAdapterDiffUtil extends DiffUtil.ItemCallback<Landmarks> {

        @Override
        public boolean areItemsTheSame(@NonNull Landmarks oldItem, @NonNull Landmarks newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Landmarks oldItem, @NonNull Landmarks newItem) {
            // Contents are equal exactly when the items are the same object.
            return areItemsTheSame(oldItem, newItem);
        }
    }

    protected class ListViewHolder extends RecyclerView.ViewHolder {

        protected final FaceRetouchFaceListItemBinding binding;

        public ListViewHolder(FaceRetouchFaceListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Landmarks data, int position) {
            if (selectedFace == data) {
                binding.getRoot().setTextColor(selectedColor);
            } else {
                binding.getRoot().setTextColor(unselectedColor);
            }
            // Labels follow the position, e.g. position 0 shows "face 1".
            binding.getRoot().setText("face " + (position + 1));

            // The click does not change the highlight itself; that happens only through
            // setSelectedFace.
            binding.getRoot().setOnClickListener(view -> onSelect.apply(data));
        }
    }

    public interface OnSelect {
        void apply(Landmarks landmarks);
    }
}
