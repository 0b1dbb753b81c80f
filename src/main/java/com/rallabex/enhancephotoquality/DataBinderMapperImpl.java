/*
 * Builds the binding class for each of the seven data-binding layouts from the layout's root view.
 * getDataBinder turns the resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root's tag against the expected "layout/<name>_0" string before it constructs
 * the binding. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString
 * names the BR ids. Adding a layout needs a constant, an entry in both tables and a switch case,
 * all kept in step.
 */
package com.rallabex.enhancephotoquality;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rallabex.enhancephotoquality.databinding.ActivityEraseDripBindingImpl;
import com.rallabex.enhancephotoquality.databinding.ActivityHomeBindingImpl;
import com.rallabex.enhancephotoquality.databinding.ActivityPermissionBindingImpl;
import com.rallabex.enhancephotoquality.databinding.AdapterColorBindingImpl;
import com.rallabex.enhancephotoquality.databinding.AdapterMyBindingImpl;
import com.rallabex.enhancephotoquality.databinding.BgRemoverActivityBindingImpl;
import com.rallabex.enhancephotoquality.databinding.MainContainerBindingImpl;

import java.util.HashMap;

/**
 * The app's data-binding mapper, as the data-binding compiler generates it: it makes the binding
 * of each data-binding layout from the layout's root, checking the root's tag
 * (layout/activity_home_0 and so on).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not listed.
     */
    private static final int LAYOUT_ACTIVITYERASEDRIP = 1;
    private static final int LAYOUT_ACTIVITYHOME = 2;
    private static final int LAYOUT_ACTIVITYPERMISSION = 3;
    private static final int LAYOUT_ADAPTERCOLOR = 4;
    private static final int LAYOUT_ADAPTERMY = 5;
    private static final int LAYOUT_BGREMOVERACTIVITY = 6;
    private static final int LAYOUT_MAINCONTAINER = 7;

    /**
     * The initial capacity matches the seven layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erase_drip, LAYOUT_ACTIVITYERASEDRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color, LAYOUT_ADAPTERCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my, LAYOUT_ADAPTERMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_remover_activity, LAYOUT_BGREMOVERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_container, LAYOUT_MAINCONTAINER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resource ids that are not in the table give 0 and fall through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched, so this is an error rather
            // than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYERASEDRIP:
                    // Only the "_0" tag is accepted. Any other tag on a known layout throws, with
                    // the tag in the message.
                    if ("layout/activity_erase_drip_0".equals(tag)) {
                        return new ActivityEraseDripBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_erase_drip is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHOME:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPERMISSION:
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new ActivityPermissionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                case LAYOUT_ADAPTERCOLOR:
                    if ("layout/adapter_color_0".equals(tag)) {
                        return new AdapterColorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_color is invalid. Received: " + tag);
                case LAYOUT_ADAPTERMY:
                    if ("layout/adapter_my_0".equals(tag)) {
                        return new AdapterMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_my is invalid. Received: " + tag);
                case LAYOUT_BGREMOVERACTIVITY:
                    if ("layout/bg_remover_activity_0".equals(tag)) {
                        return new BgRemoverActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bg_remover_activity is invalid. Received: " + tag);
                case LAYOUT_MAINCONTAINER:
                    if ("layout/main_container_0".equals(tag)) {
                        return new MainContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_container is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the layouts has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag gives 0, the same answer as an unknown tag.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id that is not listed.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A holder class: its table is filled on first use, when the class is initialised.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // BR._all is 0 and BR.click is 1.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.click, "click");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, mapped back to resource
         * ids.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_erase_drip_0", R.layout.activity_erase_drip);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
            sKeys.put("layout/adapter_color_0", R.layout.adapter_color);
            sKeys.put("layout/adapter_my_0", R.layout.adapter_my);
            sKeys.put("layout/bg_remover_activity_0", R.layout.bg_remover_activity);
            sKeys.put("layout/main_container_0", R.layout.main_container);
        }
    }
}
