// Stand-in for the Play services IAccountAccessor binder proxy.
package accounts;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
