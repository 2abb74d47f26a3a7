// Stand-in for io.intercom.android.sdk.push.IntercomPushClient (Intercom SDK, not served here).
// The app only creates one; no member is called.
package io.intercom.android.sdk.push;

public class IntercomPushClient {
}
