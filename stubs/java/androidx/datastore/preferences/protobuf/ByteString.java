// Stand-in for AndroidX DataStore protobuf ByteString: immutable bytes.
package androidx.datastore.preferences.protobuf;

public abstract class ByteString {
    public static ByteString copyFrom(byte[] bytes) {
        final byte[] copy = bytes.clone();
        return new ByteString() {
            @Override
            public byte[] toByteArray() {
                return copy.clone();
            }
        };
    }

    public abstract byte[] toByteArray();

    /**
     * size copies every byte here, unlike protobuf, whose size takes constant time.
     */
    public int size() {
        return toByteArray().length;
    }
}
