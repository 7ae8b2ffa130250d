/*
 * Client-side binder proxy that asks a remote service broker for a service. getService writes the
 * interface token, the callbacks binder, 1 marking that a request follows, and the request. It
 * then makes synchronous transaction 46, and readException rethrows remote errors. Both parcels
 * are recycled in finally, and checked exceptions escape unwrapped.
 */
package app.connection;

import app.parcel.ServiceParcelCreator;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {
   public final IBinder remote;

   public GmsServiceBrokerProxy(IBinder remote) {
      this.remote = remote;
   }

   public final void getService(BrokerCallbacks callbacks, GetServiceRequest request) {
      try {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            data.writeStrongBinder(callbacks);
            data.writeInt(1);
            ServiceParcelCreator.writeGetServiceRequest(request, data, 0);
            this.remote.transact(46, data, reply, 0);
            reply.readException();
         } finally {
            reply.recycle();
            data.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final IBinder asBinder() {
      // Returns the wrapped binder so the proxy itself can be passed across processes.
      return this.remote;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
