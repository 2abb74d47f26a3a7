// Stand-in for io.intercom.android.sdk.UnreadConversationCountListener (Intercom SDK, not served here).
package io.intercom.android.sdk;

public interface UnreadConversationCountListener {
    void onCountUpdate(int unreadCount);
}
