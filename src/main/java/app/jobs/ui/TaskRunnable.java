/*
 * Bundles a kind number, a target and a payload, and run() chooses the work by kind. Kinds 0 and 1
 * open a company or job detail from a list fragment, showing its interstitial ad first when one is
 * loaded. Kinds 2 to 5 throw. Kind 6 shows the soft keyboard, and kinds 7 and 8 hand a dispatcher
 * or request to a scheduler. Every other kind drains a MessageQueue in batches.
 */
package app.jobs.ui;

import android.content.Context;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.logging.LogTag;

import app.callbacks.InterstitialAdCallback;

import app.dispatch.Dispatcher;
import app.dispatch.Scheduler;

import app.requests.Request;

import app.queue.MessageQueue;

import app.widgets.Callback;

import common.AppSession;
import app.common.AppSetup;

import model.CompanyItem;
import model.JobItem;
import util.SyntheticOutlines;
import files.FileNameUtil;

public final class TaskRunnable implements Runnable {
    /**
     * Not final because the queue-draining branch replaces it with each task it polls.
     */
    public Object payload;
    public final Object target;
    public final int kind;

    /**
     * Argument order here is target, kind, payload.
     */
    public TaskRunnable(Object target, int k, Object payload) {
        this.kind = k;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same three values as the other constructor, ordered payload, target, kind; mixing up the two
     * orders silently swaps target and payload.
     */
    public TaskRunnable(Object payload, Object target, int k) {
        this.kind = k;
        this.payload = payload;
        this.target = target;
    }

    // Each kind selects one of the merged tasks this runnable stands for.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppSetup.init();
                CompanyListFragment companyFragment = (CompanyListFragment) this.target;
                if (companyFragment.loader != null) {
                    // The progress dialog is dismissed before the ad goes full screen.
                    companyFragment.progressDialog.dismiss();
                    companyFragment.loader.show(companyFragment.getActivity());
                    // The ad branch never calls openCompanyDetail itself; the fragment and the
                    // item go to the ad callback instead.
                    companyFragment.loader.setFullScreenContentCallback(new InterstitialAdCallback(companyFragment, 2, (CompanyItem) this.payload));
                    // When adCounter equals the parsed adInterval it is reset to 1; otherwise it
                    // is left as is. With adInterval "3", a counter of 3 becomes 1 and a counter
                    // of 2 stays 2. A non-numeric adInterval makes parseInt throw
                    // NumberFormatException.
                    AppSession.adCounter = AppSession.adCounter != Integer.parseInt(AppSession.adInterval) ? AppSession.adCounter : 1;
                } else {
                    // With no ad loaded, the company detail opens at once.
                    companyFragment.openCompanyDetail((CompanyItem) this.payload);
                }
                return;
            case 1:
                AppSetup.init();
                JobListFragment jobFragment = (JobListFragment) this.target;
                if (jobFragment.loader != null) {
                    jobFragment.progressDialog.dismiss();
                    jobFragment.loader.show(jobFragment.getActivity());
                    jobFragment.loader.setFullScreenContentCallback(new InterstitialAdCallback(jobFragment, 3, (JobItem) this.payload));
                    AppSession.adCounter = AppSession.adCounter != Integer.parseInt(AppSession.adInterval) ? AppSession.adCounter : 1;
                } else {
                    jobFragment.openJobDetail((JobItem) this.payload);
                }
                return;
            case 2:
                SyntheticOutlines.reportUnexpected(payload);
                // Throwing null raises a NullPointerException.
                throw null;
            case 3:
                throw new AssertionError("Unknown handler message received: " + ((Message) this.payload).what);
            case 4:
                throw new RuntimeException(((Exception) payload));
            case 5:
                throw new AssertionError("Unhandled stats message." + ((Message) this.payload).what);
            case 6:
                ((InputMethodManager) ((Callback) target).context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(((EditText) this.payload), 0);
                return;
            case 7:
                ((Scheduler) this.target).schedule((Dispatcher) this.payload);
                return;
            case 8:
                ((Scheduler) this.payload).schedule((Request) this.target);
                return;
            default:
                // Runs queued tasks; after 16 of them, hands itself back to the dispatcher if it asks for it.
                int count = 0;
                MessageQueue queue;
                Dispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable e) {
                        FileNameUtil.logError(LogTag.TAG, e);
                    }

                    queue = (MessageQueue) target;
                    Runnable next = queue.poll();
                    // An empty queue ends the run without going back through the dispatcher.
                    if (next == null) {
                        return;
                    }

                    this.payload = next;
                    // The dispatcher is only asked after 16 tasks. With 20 queued tasks it is
                    // first asked once task 17 has been polled; if dispatch is needed, task 17
                    // becomes the payload handed back. If not, the count keeps rising, so the
                    // check repeats after every later task.
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = queue.dispatcher;
                    if (dispatcher.isDispatchNeeded()) {
                        break;
                    }
                }

                // The same runnable, now holding the next unrun task, is passed back for its
                // queue, and this run ends.
                dispatcher.dispatch(queue, this);
                return;
        }
    }
}
