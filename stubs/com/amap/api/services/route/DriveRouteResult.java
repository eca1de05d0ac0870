package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's search SDK class: the paths of a driving route.
 */
public final class DriveRouteResult {

    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
