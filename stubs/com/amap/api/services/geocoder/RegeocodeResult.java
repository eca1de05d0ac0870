package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's search SDK class: the answer to a reverse-geocoding request.
 */
public final class RegeocodeResult {

    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
