// Stand-in for the Facebook SDK FacebookException.
package com.facebook;

/**
 * An SDK request failed.
 */
public class FacebookException extends RuntimeException {
}
