// Stand-in for AndroidX DataStore protobuf Schema (R8-renamed): writes a message's fields to a writer.
package androidx.datastore.preferences.protobuf;

import app.delegate.MultiRoleDelegate;

import java.io.IOException;

public interface k1_2 {
    void d(b_2 message, MultiRoleDelegate writer) throws IOException;
}
