// Stand-in for com.google.android.gms.common.api.CommonStatusCodes (Google Play services, not served here).
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
}
