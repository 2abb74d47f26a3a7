// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Google Play services,
// not served here).
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    /** Always starts: the played SMS broadcast needs no listening on this side. */
    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
