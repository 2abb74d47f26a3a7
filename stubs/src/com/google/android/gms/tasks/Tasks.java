// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services, not served here).
package com.google.android.gms.tasks;

/** Makes the finished tasks the other stand-ins hand out. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
