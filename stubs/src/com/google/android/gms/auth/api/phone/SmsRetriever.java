// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (Google Play services, not
// served here).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

/**
 * The message arrives as the broadcast whoever plays the phone sends: action
 * {@link #SMS_RETRIEVED_ACTION}, a {@code Status} under {@link #EXTRA_STATUS} and the text under
 * {@link #EXTRA_SMS_MESSAGE}, sent with {@link #SEND_PERMISSION} as the receiver permission
 * (the app registers its receiver with it).
 */
public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
