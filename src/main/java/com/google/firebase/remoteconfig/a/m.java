package com.google.firebase.remoteconfig.a;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by message l and its builder.
 */
public interface m extends MessageLiteOrBuilder {
}
