// Stand-in for AndroidX DataStore protobuf CodedOutputStream (R8-renamed): protobuf wire-format field writes.
package androidx.datastore.preferences.protobuf;

import app.delegate.MultiRoleDelegate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class q_2 {
    // Back-reference to the field writer adapting onto this output (set by MultiRoleDelegate(q_2)).
    public MultiRoleDelegate c;

    protected abstract void write(int b) throws IOException;

    protected abstract void write(byte[] b, int off, int len) throws IOException;

    public static q_2 newInstance(final OutputStream out) {
        return new q_2() {
            @Override
            protected void write(int b) throws IOException {
                out.write(b);
            }

            @Override
            protected void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
            }
        };
    }

    // Tag: field number and wire type (0 varint, 1 fixed64, 2 length-delimited, 3/4 group, 5 fixed32).
    public void U(int fieldNumber, int wireType) throws IOException {
        varint32((fieldNumber << 3) | wireType);
    }

    public void G(int fieldNumber, boolean value) throws IOException {
        U(fieldNumber, 0);
        write(value ? 1 : 0);
    }

    public void I(int fieldNumber, j_2 value) throws IOException {
        byte[] bytes = value.toByteArray();
        U(fieldNumber, 2);
        varint32(bytes.length);
        write(bytes, 0, bytes.length);
    }

    public void M(int fieldNumber, long value) throws IOException {
        U(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    public void K(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            write((value >>> (8 * i)) & 0xFF);
        }
    }

    // int32: a negative value is sign-extended to a 10-byte varint.
    public void O(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 0);
        if (value >= 0) {
            varint32(value);
        } else {
            varint64(value);
        }
    }

    public void V(int fieldNumber, int value) throws IOException {
        U(fieldNumber, 0);
        varint32(value);
    }

    public void X(int fieldNumber, long value) throws IOException {
        U(fieldNumber, 0);
        varint64(value);
    }

    // Length-delimited message: the body is written through its schema into a buffer first.
    public void Q(int fieldNumber, b_2 message, k1_2 schema) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        q_2 inner = newInstance(body);
        schema.d(message, new MultiRoleDelegate(inner));
        byte[] bytes = body.toByteArray();
        U(fieldNumber, 2);
        varint32(bytes.length);
        write(bytes, 0, bytes.length);
    }

    private void varint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write(value);
    }

    private void varint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }
}
