// Stand-in for the Facebook SDK Sharer, for its Result type.
package com.facebook.share;

/**
 * Something that shares content.
 */
public interface Sharer {
    /**
     * The result of a share.
     */
    final class Result {
    }
}
