/*
 * Binder proxy for a certificates API: isGoogleCertificate sends transaction 7 carrying only the
 * interface token, reads one int from the reply, treats any nonzero value as true, then recycles
 * the reply.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;

import binder.ParcelCodec;

import com.google.android.gms.internal.ads.BaseProxy;

public final class GoogleCertificatesProxy extends BaseProxy implements CertificatesApi {
   public GoogleCertificatesProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", 2);
   }

   public final boolean isGoogleCertificate() {
      Parcel reply = this.transactAndReadException(this.obtainAndWriteInterfaceToken(), 7);
      int marker = ParcelCodec.marker;
      boolean result;
      if (reply.readInt() != 0) {
         result = true;
      } else {
         result = false;
      }

      reply.recycle();
      return result;
   }
}
