// Stand-in for AndroidX DataStore protobuf Schema: writes a message's fields to a writer.
package androidx.datastore.preferences.protobuf;

import app.delegate.MultiRoleDelegate;

import java.io.IOException;

public interface Schema {
    void writeTo(AbstractMessageLite message, MultiRoleDelegate writer) throws IOException;
}
