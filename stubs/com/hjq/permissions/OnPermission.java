package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (not served here). hasPermission gets the granted
 * permissions (isAll when that is all of them); noPermission gets the denied ones, quick when the
 * user has refused them for good, so the system no longer asks.
 */
public interface OnPermission {

    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
