/*
 * Writes protobuf wire bytes by hand with CodedOutputStream, parses them with the parser from
 * l.l() and checks that serialising the parsed message gives back exactly the same bytes. Fields 1
 * and 3 are written only when all is true, while field 2 is always written. So one test covers a
 * message with three fields and the other a message with a single field.
 */
package com.google.firebase.remoteconfig.a;

import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MessageRoundTripTest {

    private static byte[] write(boolean all) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        if (all) out.writeInt32(1, -42);
        out.writeFixed64(2, 0x1122334455667788L);
        if (all) out.writeString(3, "plumber");
        // flush moves the bytes buffered by CodedOutputStream into the byte stream before they are
        // read.
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void allFieldsSurviveParsing() throws Exception {
        byte[] bytes = write(true);
        l message = l.l().parseFrom(bytes);
        assertTrue(message.k() && message.i() && message.j());
        assertArrayEquals(bytes, message.toByteArray());
    }

    @Test
    public void onlySetFieldIsPresent() throws Exception {
        byte[] bytes = write(false);
        l message = l.l().parseFrom(bytes);
        assertTrue(message.i());
        assertFalse(message.k());
        assertFalse(message.j());
        assertArrayEquals(bytes, message.toByteArray());
    }
}
