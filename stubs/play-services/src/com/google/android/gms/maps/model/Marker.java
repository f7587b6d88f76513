// Stands in for Google Play services' maps API (part of the stand-in in stubs/play-services).
package com.google.android.gms.maps.model;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

/**
 * Shown on the map's view as its icon and title.
 */
public final class Marker {
    private final LatLng position;
    private final TextView view;
    private Object tag;

    public Marker(MarkerOptions options, TextView view) {
        position = options.position;
        this.view = view;
        if (options.icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(view.getResources(), options.icon.bitmap), null, null, null);
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTitle(String title) {
        view.setText(title);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
