/*
 * Wraps a remote IBinder. Its transact method sends a prepared Parcel with the given code and
 * returns the reply after rethrowing any exception the remote side wrote into it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy
        implements DelegateProvider, IInterface {
    public final IBinder binder;

    public RemoteProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Flags 0 makes the call wait for the reply. The data parcel is recycled on every path, while
     * reply is recycled only if a RuntimeException escapes, so a returned reply is the caller's to
     * recycle.
     */
    public Parcel transact(Parcel data, int what) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(what, data, reply, 0);
            reply.readException();
        }
        catch (RuntimeException e) {
            reply.recycle();
            throw e;
        }
        finally {
            data.recycle();
        }
        return reply;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
