// Stand-in for AndroidX DataStore protobuf ByteString (R8-renamed): immutable bytes.
package androidx.datastore.preferences.protobuf;

public abstract class j_2 {
    public static j_2 copyFrom(byte[] bytes) {
        final byte[] copy = bytes.clone();
        return new j_2() {
            @Override
            public byte[] toByteArray() {
                return copy.clone();
            }
        };
    }

    public abstract byte[] toByteArray();

    public int size() {
        return toByteArray().length;
    }
}
