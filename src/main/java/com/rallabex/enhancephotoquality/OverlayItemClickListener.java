package com.rallabex.enhancephotoquality;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped overlay lies over the whole photo, as a border does; the strip turns to the overlay's
 * strength wheel. Done is hidden there and comes back with the strip (onBackPressed).
 */
class OverlayItemClickListener implements AdapterView.OnItemClickListener {

    private final ToolsActivity activity;

    OverlayItemClickListener(ToolsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new BorderItemClickListener(activity).onItemClick(parent, view, position, id);
        activity.overlayFlipper.showNext();
        activity.findViewById(R.id.btnDone).setVisibility(View.GONE);
    }
}
