// Stand-in for the UMP OnConsentFormDismissedListener implementation (renamed).
package consentui;

import app.connection.ConnectionAdapter;

public class FormDismissHandler {
    public FormDismissHandler(ConnectionAdapter adapter) {
    }

    public void onDismissed() {
    }
}
