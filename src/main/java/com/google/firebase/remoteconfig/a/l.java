package com.google.firebase.remoteconfig.a;

import c.b.d.n;
import c.b.d.u;

import java.io.IOException;

/**
 * Protobuf-lite style message with three optional fields; bit 1, 2 and 4 of f record whether g,
 * h_3 and i were set.
 */
public final class l extends c.b.d.l<l, l.a_2> implements m {
    private static final l d = new l();
    private static volatile u<l> e;
    private int f;
    private int g;
    private long h_3;
    private String i = "";

    public static final class a_2 extends c.b.d.l.a_2<l, l.a_2> implements m {
        private a_2() {
            super(l.d);
        }
    }

    static {
        // Freezes the shared default instance so builders and parsers start from an immutable
        // prototype.
        d.f();
    }

    private l() {
    }

    public static u<l> l() {
        return d.c();
    }

    @Override
    protected final Object a(c.b.d.l.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new l();
            case IS_INITIALIZED:
                return d;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new l.a_2();
            case VISIT: {
                c.b.d.l.j visitor = (c.b.d.l.j) arg0;
                l other = (l) arg1;
                // Each field is merged together with its presence flag, so an unset field in other
                // does not overwrite a set one here.
                this.g = visitor.a(k(), this.g, other.k(), other.g);
                this.h_3 = visitor.a(i(), this.h_3, other.i(), other.h_3);
                this.i = visitor.a(j(), this.i, other.j(), other.i);
                // Presence bits are only combined for the merge visitor; other visitors leave f as
                // it is.
                if (visitor == c.b.d.l.h.a) {
                    this.f |= other.f;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                c.b.d.f_2 input = (c.b.d.f_2) arg0;
                c.b.d.h extensionRegistry = (c.b.d.h) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.q();
                        // Tag 0 marks end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.f |= 1;
                            this.g = input.g();
                        } else if (tag == 17) {
                            this.f |= 2;
                            this.h_3 = input.f();
                        } else if (tag == 26) {
                            String value = input.o();
                            this.f |= 4;
                            this.i = value;
                        } else if (!a(tag, input)) {
                            done = true;
                        }
                    } catch (n exception) {
                        // Attaches the partly parsed message before rethrowing, so callers can
                        // inspect what was read.
                        exception.a(this);
                        throw new RuntimeException(exception);
                    } catch (IOException ioException) {
                        n wrapped = new n(ioException.getMessage());
                        wrapped.a(this);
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
                // Double-checked lazy init; relies on e being volatile so other threads never see
                // a half-built parser.
                if (e == null) {
                    synchronized (l.class) {
                        if (e == null) {
                            e = new c.b.d.l.b_2<>(d);
                        }
                    }
                }
                return e;
            default:
                throw new UnsupportedOperationException();
        }
        return d;
    }

    public boolean i() {
        return (this.f & 2) == 2;
    }

    public boolean j() {
        return (this.f & 4) == 4;
    }

    public boolean k() {
        return (this.f & 1) == 1;
    }
}
