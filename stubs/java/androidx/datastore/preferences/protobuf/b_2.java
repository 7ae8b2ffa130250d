// Stand-in for AndroidX DataStore protobuf AbstractMessageLite (R8-renamed).
package androidx.datastore.preferences.protobuf;

public abstract class b_2 {
}
