/*
 * Provides an Activity that the adapter tests use as context and as the click listener for many
 * list adapters at once. Every listener callback passes its arguments to report, which appends
 * them as one list to the public reports log. Tests call show to put an adapter in a new
 * RecyclerView, set it as the content view and lay it out at a fixed size. They then call tap to
 * scroll to a row, lay the list out again, click the row and read the newest report.
 */
package com.rallabex.enhancephotoquality.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.RenteLix.CropperAdapter;
import com.rallabex.enhancephotoquality.save.adapter.FitImageAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A screen that hosts one list the way its screen does and records what the list reports. */
public class ListHost extends Activity implements ChooseEffectAdapter.OnRecyclerItemClickListener,
        RecentAdapter.RecenctListner, ColorAdapter.ColorItemClick, FitImageAdapter.OnFitImageItemClick,
        SocialMediaAdapter.ClickSocialItem, AiImageAdapter.SelectAiImage, CategoryName_Adapter.lightCategoryOnclick,
        FragmentAdapter.ClickDataItem, EffectCategoryAdapter.CategoryData, MainCategoryAdapter.EffectInterface,
        FilterAdapter.OnRecyclerItemClickListener, CropAdapter.OnRvCropItemClickListener, CropperAdapter.ItemClickListener {

    /**
     * Append-only log with one entry per callback, in call order. Each entry keeps the argument
     * order of its callback.
     */
    public final List<List<Object>> reports = new ArrayList<>();

    public static ListHost start() {
        // setup brings the activity to resumed, so it can take content views.
        return Robolectric.buildActivity(ListHost.class).setup().get();
    }

    /** The list laid out on a 1080 x 1920 screen. */
    public RecyclerView show(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        // Each call makes a new list and replaces whatever content view was shown before.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(manager);
        list.setAdapter(adapter);
        setContentView(list);
        layOut(list, 1080, 1920);
        return list;
    }

    public RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // With no manager given, the list scrolls horizontally.
        return show(adapter, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void layOut(View view, int w, int h) {
        // EXACTLY specs make the view take w x h whatever its layout params say. layout then
        // places it at the origin, and RecyclerView binds holders only during that layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /** Taps the item at position and returns what the list reported. */
    public List<Object> tap(RecyclerView list, int position) {
        // scrollToPosition only records the target. The layout pass that follows at the current
        // size binds that row, so findViewHolderForAdapterPosition can find it.
        list.scrollToPosition(position);
        layOut(list, list.getWidth(), list.getHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // If the click triggered no callback, this returns an earlier tap's report, or throws
        // IndexOutOfBoundsException when there is none.
        return reports.get(reports.size() - 1);
    }

    private void report(Object... values) {
        // Arrays.asList keeps the values in the order passed, so tests can compare an entry with
        // Arrays.asList of the expected arguments.
        reports.add(Arrays.asList(values));
    }

    @Override
    public void onRecycleItemClick(int position, String catName) {
        report(position, catName);
    }

    @Override
    public void recentClick(int position) {
        report(position);
    }

    @Override
    public void colorItem(String colorHexa, Bitmap bitmap, int posss) {
        report(colorHexa, bitmap, posss);
    }

    @Override
    public void onFitImageRatioClick(int pos) {
        report(pos);
    }

    @Override
    public void clickSocialData(int position) {
        report(position);
    }

    @Override
    public void SelectedAiImage(Bitmap bitmap) {
        report(bitmap);
    }

    @Override
    public void onLightCtaegoryitemClick(int posit) {
        report(posit);
    }

    @Override
    public void clickItem(String url, LinearLayoutManager layoutManager, RecyclerView rvData, int pos) {
        report(url, layoutManager, rvData, pos);
    }

    @Override
    public void CategoryClick(int pos, String cname) {
        report(pos, cname);
    }

    @Override
    public void ChangeEffect(String url, int pos, String inApp) {
        report(url, pos, inApp);
    }

    @Override
    public void onRecycleAddFilterItemClick(FilterAdapter filterAdapter, int position) {
        report(filterAdapter, position);
    }

    @Override
    public void onRecycleCropItemClick(CropAdapter cropAdapter, int position) {
        report(cropAdapter, position);
    }

    @Override
    public void onItemClick(View view, int position) {
        report(view, position);
    }
}
