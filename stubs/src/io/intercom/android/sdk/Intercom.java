// Stand-in for io.intercom.android.sdk.Intercom (Intercom SDK, not served here): no chat backend,
// every call is logged; the messenger opens as another app's screen (whoever plays the user sees it);
// the unread count is whatever a driver or test sets.
package io.intercom.android.sdk;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import io.intercom.android.sdk.identity.Registration;
import java.util.ArrayList;
import java.util.List;

public final class Intercom {
    private static final String TAG = "Intercom";
    private static final Intercom CLIENT = new Intercom();
    /** The messenger screen's action: no activity of the app answers it. */
    private static final String ACTION_MESSENGER = "io.intercom.android.sdk.STUB_MESSENGER";
    private static Application application;
    private final List<UnreadConversationCountListener> listeners = new ArrayList<>();
    private int unreadConversationCount;

    private Intercom() {
    }

    public static void initialize(Application application, String apiKey, String appId) {
        // A new app process (each test starts one in the same JVM) starts with no chat state.
        Intercom.application = application;
        CLIENT.listeners.clear();
        CLIENT.unreadConversationCount = 0;
        Log.i(TAG, "initialized for app " + appId);
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerIdentifiedUser(Registration registration) {
        Log.i(TAG, "registered user " + registration.getEmail() + " " + registration.getAttributes());
    }

    public void logout() {
        Log.i(TAG, "logged out");
    }

    public void displayMessenger() {
        Log.i(TAG, "messenger opened");
        application.startActivity(new Intent(ACTION_MESSENGER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public int getUnreadConversationCount() {
        return unreadConversationCount;
    }

    public void addUnreadConversationCountListener(UnreadConversationCountListener listener) {
        listeners.add(listener);
    }

    /** Stand-in only: plays new support replies; the listeners hear it as from the real SDK. */
    public void setUnreadConversationCount(int count) {
        unreadConversationCount = count;
        for (UnreadConversationCountListener listener : new ArrayList<>(listeners)) {
            listener.onCountUpdate(count);
        }
    }
}
