// Stand-in for AndroidX DataStore protobuf CodedOutputStream (R8-renamed): hands each field write on
// to protobuf-javalite's CodedOutputStream and flushes it, so the bytes reach the stream at once.
package androidx.datastore.preferences.protobuf;

import app.delegate.MultiRoleDelegate;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class q_2 {
    // Back-reference to the field writer adapting onto this output (set by MultiRoleDelegate(q_2)).
    public MultiRoleDelegate c;

    private final CodedOutputStream out;

    private q_2(CodedOutputStream out) {
        this.out = out;
    }

    public static q_2 newInstance(OutputStream out) {
        return new q_2(CodedOutputStream.newInstance(out));
    }

    // Tag: field number and wire type (0 varint, 1 fixed64, 2 length-delimited, 3/4 group, 5 fixed32).
    public void U(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
        out.flush();
    }

    public void G(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
        out.flush();
    }

    public void I(int fieldNumber, j_2 value) throws IOException {
        out.writeByteArray(fieldNumber, value.toByteArray());
        out.flush();
    }

    public void M(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
        out.flush();
    }

    public void K(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
        out.flush();
    }

    public void O(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
        out.flush();
    }

    public void V(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
        out.flush();
    }

    public void X(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
        out.flush();
    }

    // Length-delimited message: the body is written through its schema into a buffer first.
    public void Q(int fieldNumber, b_2 message, k1_2 schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.d(message, new MultiRoleDelegate(newInstance(body)));
        out.writeByteArray(fieldNumber, body.toByteArray());
        out.flush();
    }
}
