// Stand-in for AndroidX DataStore protobuf CodedOutputStream: hands each field write on
// to protobuf-javalite's CodedOutputStream and flushes it, so the bytes reach the stream at once.
package androidx.datastore.preferences.protobuf;

import app.delegate.MultiRoleDelegate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
    // Back-reference to the field writer adapting onto this output (set by MultiRoleDelegate(CodedOutputStream)).
    public MultiRoleDelegate wrapper;

    private final com.google.protobuf.CodedOutputStream out;

    private CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStream newInstance(OutputStream out) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(out));
    }

    // Tag: field number and wire type (0 varint, 1 fixed64, 2 length-delimited, 3/4 group, 5 fixed32).
    public void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
        out.flush();
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
        out.flush();
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        out.writeByteArray(fieldNumber, value.toByteArray());
        out.flush();
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
        out.flush();
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
        out.flush();
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
        out.flush();
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
        out.flush();
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
        out.flush();
    }

    // Length-delimited message: the body is written through its schema into a buffer first.
    public void writeMessage(int fieldNumber, AbstractMessageLite message, Schema schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.writeTo(message, new MultiRoleDelegate(newInstance(body)));
        out.writeByteArray(fieldNumber, body.toByteArray());
        out.flush();
    }
}
