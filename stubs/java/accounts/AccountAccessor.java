// Stand-in for the Play services IAccountAccessor binder interface.
package accounts;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
