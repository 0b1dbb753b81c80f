/*
 * Shows the pictures of a list of BgDataModel.Data, loading each url with Glide. updateData can
 * swap the list. A tap hands the hosting screen the url, the layout manager and list given at
 * construction, and the row's position through ClickDataItem.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.databinding.AdapterBackItemBinding;
import com.rallabex.enhancephotoquality.model.BgDataModel;

import java.util.ArrayList;

/**
 * The background pictures of one category. A tap reports the picture's url with the list's own
 * layout manager and view, which the screen scrolls by; updateData switches the category.
 */
public class FragmentAdapter extends RecyclerView.Adapter<ItemHolder<AdapterBackItemBinding>> {
    private final Context context;
    private ArrayList<BgDataModel.Data> data;
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;
    private final ClickDataItem listener;

    public FragmentAdapter(Context context, ArrayList<BgDataModel.Data> data, LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.context = context;
        this.data = data;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        // The context must implement ClickDataItem, or building the adapter fails with a
        // ClassCastException.
        this.listener = (ClickDataItem) context;
    }

    public void updateData(ArrayList<BgDataModel.Data> data) {
        // This only swaps the reference; rows change after the caller notifies the adapter, for
        // example with notifyDataSetChanged.
        this.data = data;
    }

    @NonNull
    @Override
    public ItemHolder<AdapterBackItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder<>(AdapterBackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder<AdapterBackItemBinding> holder, int position) {
        String url = data.get(position).getUrl();
        // Glide loads in the background and, when a recycled row is bound again, replaces the
        // earlier request for that view, so a late picture does not land in the wrong row.
        Glide.with(context).load(url).into(holder.binding.backgrounds);
        holder.binding.getRoot().setOnClickListener(v -> listener.clickItem(url, layoutManager, recyclerView, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    public interface ClickDataItem {
        void clickItem(String url, LinearLayoutManager layoutManager, RecyclerView rvData, int pos);
    }
}
