// Stand-in for the Play services IGoogleCertificatesApi binder interface.
package app.connection;

import android.os.IInterface;

public interface CertificatesApi extends IInterface {
    boolean isGoogleCertificate();
}
