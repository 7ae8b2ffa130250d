/*
 * Carries one connection outcome for a remote client; subclasses decide success and receive the
 * ConnectionResult. resolve() does nothing for error code 0 with success. Code 0 without success
 * sets client state 1 and reports code 8. A nonzero code sets state 1 and reports that code with
 * any "pendingIntent" from extras. removeFromPending() clears result under this object's lock,
 * then drops the task from the client's pending list under that list's lock.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultTask {
   public boolean completed;
   public Object result;
   public final int errorCode;
   public final RemoteClient clientRef;
   public final Bundle extras;

   public ConnectionResultTask(RemoteClient client, int errorCode, Bundle extras) {
      this.client = client;
      client = this.client;
      this.clientRef = client;
      // Result starts as TRUE until detach clears it.
      this.result = Boolean.TRUE;
      this.completed = false;
      this.errorCode = errorCode;
      this.extras = extras;
   }

   public abstract void onResult(ConnectionResult result);

   public abstract boolean isSuccess();

   public final void resolve() {
      PendingIntent pendingIntent = null;
      int code = this.errorCode;
      if (code == 0) {
         if (!this.isSuccess()) {
            this.client.updateState(1, null);
            this.onResult(new ConnectionResult(8, null));
         }
      } else {
         this.client.updateState(1, null);
         Bundle extras = this.extras;
         if (extras != null) {
            pendingIntent = (PendingIntent)extras.getParcelable("pendingIntent");
         }

         this.onResult(new ConnectionResult(code, pendingIntent));
      }
   }

   public final void detach() {
      synchronized(this) {
         this.result = null;
      }
   }

   public final void removeFromPending() {
      this.detach();
      synchronized(this.clientRef.pendingTasks) {
         this.clientRef.pendingTasks.remove(this);
      }
   }

   public final RemoteClient client;
}
