package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for AMap's 3D map SDK view (it needs a native library, OpenGL and AMap's tile
 * servers): a plain view that holds one AMap and draws no tiles.
 */
public class MapView extends View {

    private final AMap map;

    public MapView(Context context) {
        super(context);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    // No renderer to start, pause or save: the map's state lives in its AMap.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.destroy();
    }
}
