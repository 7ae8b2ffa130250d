// Stand-in for AndroidX DataStore protobuf AbstractMessageLite.
package androidx.datastore.preferences.protobuf;

public abstract class AbstractMessageLite {
}
