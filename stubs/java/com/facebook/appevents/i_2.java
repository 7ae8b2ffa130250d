// Stand-in for an R8 horizontally merged class of static helpers (Tasks.forResult, Validate.sdkInitialized, getUninterruptibly).
package com.facebook.appevents;

import async.AsyncResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class i_2 {
    private i_2() {
    }

    public static AsyncResult forResult(Object result) {
        AsyncResult task = new AsyncResult();
        task.result = result;
        return task;
    }

    /**
     * Empty here, unlike the Facebook SDK's Validate.sdkInitialized, which throws when the SDK has
     * not been initialized.
     */
    public static void sdkInitialized() {
    }

    public static Object getUninterruptibly(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
