// Stand-in for the Facebook SDK FacebookCallback: the outcome of an SDK request.
package com.facebook;

/**
 * Told how a request ended.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
