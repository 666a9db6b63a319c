/*
 * Protocol buffer lite message with three optional fields: field 1 is an int32 stored in g, field
 * 2 is a fixed64 stored in h_3, and field 3 is a string stored in i. Presence is tracked in the
 * bit mask f, where bit 1 marks field 1, bit 2 marks field 2 and bit 4 marks field 3. The runtime
 * drives parsing, merging, building and parser lookup through dynamicMethod. getSerializedSize and
 * writeTo include only the fields whose presence bit is set, and both check them in the same
 * order.
 */
package com.google.firebase.remoteconfig.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class l extends GeneratedMessageLite<l, l.a_2> implements m {
    /**
     * Shared default instance; the static block makes it immutable, and dynamicMethod returns it
     * for several operations.
     */
    private static final l d = new l();
    /**
     * Created lazily with double-checked locking; volatile makes the fully built parser visible to
     * other threads.
     */
    private static volatile Parser<l> e;
    /**
     * Presence bits; a set bit means the field was read or merged, even when its value equals the
     * default.
     */
    private int f;
    private int g;
    private long h_3;
    private String i = "";

    public static final class a_2 extends GeneratedMessageLite.Builder<l, l.a_2> implements m {
        private a_2() {
            super(l.d);
        }
    }

    static {
        d.makeImmutable();
    }

    private l() {
    }

    public static Parser<l> l() {
        return d.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new l();
            case IS_INITIALIZED:
                // Returning a non-null object signals that the message is initialized; it has no
                // required fields.
                return d;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new l.a_2();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                l other = (l) arg1;
                // Each field is merged through the visitor using both messages' presence flags, so
                // only fields set on the other message can replace this message's values.
                this.g = visitor.visitInt(k(), this.g, other.k(), other.g);
                this.h_3 = visitor.visitLong(i(), this.h_3, other.i(), other.h_3);
                this.i = visitor.visitString(j(), this.i, other.j(), other.i);
                // Presence bits are combined only for a merge, so the bits afterward cover fields
                // set on either message.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.f |= other.f;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, plus the wire type: 8 is
                        // field 1 as a varint, 17 is field 2 as a 64-bit value, and 26 is field 3
                        // as a length-delimited string. A tag of 0 means the end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.f |= 1;
                            this.g = input.readInt32();
                        } else if (tag == 17) {
                            this.f |= 2;
                            this.h_3 = input.readFixed64();
                        } else if (tag == 26) {
                            String value = input.readString();
                            this.f |= 4;
                            this.i = value;
                        } else if (!parseUnknownField(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException exception) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown, wrapped in a RuntimeException.
                        exception.setUnfinishedMessage(this);
                        throw new RuntimeException(exception);
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException wrapped =
                                new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw new RuntimeException(wrapped);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (e == null) {
                    synchronized (l.class) {
                        if (e == null) {
                            e = new GeneratedMessageLite.DefaultInstanceBasedParser<>(d);
                        }
                    }
                }
                return e;
            default:
                throw new UnsupportedOperationException();
        }
        // Both MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE end here and return the default
        // instance.
        return d;
    }

    @Override
    public int getSerializedSize() {
        // For example, with only field 1 set to 5, the size is one tag byte plus one varint byte,
        // which is 2.
        int size = 0;
        if (k()) {
            size += CodedOutputStream.computeInt32Size(1, this.g);
        }
        if (i()) {
            size += CodedOutputStream.computeFixed64Size(2, this.h_3);
        }
        if (j()) {
            size += CodedOutputStream.computeStringSize(3, this.i);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (k()) {
            output.writeInt32(1, this.g);
        }
        if (i()) {
            output.writeFixed64(2, this.h_3);
        }
        if (j()) {
            output.writeString(3, this.i);
        }
    }

    /**
     * Presence check for field 2, the fixed64 value.
     */
    public boolean i() {
        return (this.f & 2) == 2;
    }

    /**
     * Presence check for field 3, the string value.
     */
    public boolean j() {
        return (this.f & 4) == 4;
    }

    /**
     * Presence check for field 1, the int32 value.
     */
    public boolean k() {
        return (this.f & 1) == 1;
    }
}
