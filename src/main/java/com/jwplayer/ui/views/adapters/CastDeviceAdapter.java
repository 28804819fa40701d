/*
 * Shows one row per media route held in the public routes list, with the route's name as the row
 * text. A row view is inflated only when the list offers none to recycle, and a holder caching its
 * name view is stored as the view's tag so recycled rows skip the lookup. Callers fill or replace
 * routes directly, and nothing here calls notifyDataSetChanged.
 */
package com.jwplayer.ui.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.longtailvideo.jwplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class CastDeviceAdapter extends BaseAdapter {
    // MediaRouter routes list
    public List<MediaRouter.RouteInfo> routes = new ArrayList<>();

    @Override
    public final int getCount() {
        return routes.size();
    }

    @Override
    public final Object getItem(int i) {
        return routes.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is the hash of the route's toString text rather than its position, so a route
        // keeps its id when the list is reordered, as long as that text stays the same.
        return routes.get(i).toString().hashCode();
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        CastDeviceViewHolder itemRow;

        if (view == null) {
            // Setup the item, create views for the item
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.components_cast_device_list_item, parent, false);
            itemRow = new CastDeviceViewHolder(view);
            // The else branch casts this tag back, so every view passed in for recycling must have
            // been made here.
            view.setTag(itemRow);
        } else {
            // Recycle this view
            itemRow = (CastDeviceViewHolder) view.getTag();
        }

        // Configure item data to the view
        final MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) getItem(position);
        itemRow.deviceName.setText(route.getName());

        return view;
    }

    public final class CastDeviceViewHolder {
        TextView deviceName;

        public CastDeviceViewHolder(View view) {
            // Setup views for the item
            deviceName = view.findViewById(R.id.device_name_list_item);
        }
    }
}
