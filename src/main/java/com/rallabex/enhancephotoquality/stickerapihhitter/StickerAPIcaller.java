/*
 * Shows a progress view while a background task downloads the sticker list, then fills a grid with
 * the thumbnails. The task's result arrives on the main thread, where a null list means failure
 * and shows a toast. A tapped item stores its full-size address in a static field of ToolsActivity
 * and closes this screen, so ToolsActivity reads the choice when it comes back.
 */
package com.rallabex.enhancephotoquality.stickerapihhitter;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rallabex.enhancephotoquality.R;
import com.rallabex.enhancephotoquality.ToolsActivity;
import com.rallabex.enhancephotoquality.databinding.AdapterStkrBinding;
import com.rallabex.enhancephotoquality.newmodel.ThumbMainName;

import java.util.List;

/**
 * The sticker browser of ToolsActivity: loads the sticker feed and shows the thumbnails; a tap
 * hands the sticker's picture address to ToolsActivity.pendingImageUrl and goes back, where the
 * editor loads it as a sticker.
 */
public class StickerAPIcaller extends Activity {

    private GridView grid;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_api_caller);
        grid = (GridView) findViewById(R.id.sticker_grid);
        progress = findViewById(R.id.sticker_progress);
        // Starts the download at once; the grid stays empty and the progress view shows until
        // onPostExecute runs.
        new LoadStickersTask().execute();
    }

    class LoadStickersTask extends AsyncTask<Void, Void, List<ThumbMainName>> {

        @Override
        protected List<ThumbMainName> doInBackground(Void... params) {
            // Any failure, network or JSON, becomes null, so onPostExecute can tell it apart from
            // an empty list.
            try {
                return new StickerApiClient().getStickers();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(final List<ThumbMainName> stickers) {
            // Hidden on success and on failure alike; an empty list leaves an empty grid and shows
            // no message.
            progress.setVisibility(View.GONE);
            if (stickers == null) {
                Toast.makeText(StickerAPIcaller.this, "Stickers could not be loaded", Toast.LENGTH_SHORT).show();
                return;
            }
            grid.setAdapter(new StickerListAdapter(stickers));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the same list the adapter shows, so the tapped
                    // thumbnail and the stored address belong to the same sticker.
                    ToolsActivity.pendingImageUrl = stickers.get(position).mainurl;
                    finish();
                }
            });
        }
    }

    private class StickerListAdapter extends BaseAdapter {
        private final List<ThumbMainName> stickers;

        StickerListAdapter(List<ThumbMainName> stickers) {
            this.stickers = stickers;
        }

        @Override
        public int getCount() {
            return stickers.size();
        }

        @Override
        public Object getItem(int position) {
            return stickers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when the grid offers one, binding to its views instead of
            // inflating them again.
            AdapterStkrBinding item = convertView == null
                    ? AdapterStkrBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : AdapterStkrBinding.bind(convertView);
            // Glide ties the request to this activity and replaces any load still pending on a
            // reused row's image view.
            Glide.with(StickerAPIcaller.this).load(stickers.get(position).thumburl).into(item.backgrounds);
            return item.getRoot();
        }
    }
}
