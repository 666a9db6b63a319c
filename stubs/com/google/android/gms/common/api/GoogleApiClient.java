// Stand-in for the Play services GoogleApiClient. There is no server: the client connects when a
// sign-in result has reported success (GoogleSignInApi), and otherwise reports "sign-in required".
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashSet;
import java.util.Set;

import b.i.a.k;

/**
 * Client of the sign-in and games APIs; connected only while an account is signed in.
 */
public class GoogleApiClient {
    private final Set<Api> apis;
    private final OnConnectionFailedListener failedListener;
    private boolean connected;

    GoogleApiClient(Set<Api> apis, OnConnectionFailedListener failedListener) {
        this.apis = apis;
        this.failedListener = failedListener;
    }

    /**
     * Connects when an account is signed in; otherwise the failure listener hears error 4 (sign-in
     * required).
     */
    public void c() {
        // Decided at once from the sign-in state, and onConnected is never called, unlike Play
        // services, which connects asynchronously.
        connected = c.b.b.b.a.a.a_2.j.isSignedIn();
        if (!connected && failedListener != null) {
            failedListener.onConnectionFailed(new ConnectionResult(4));
        }
    }

    /**
     * Disconnects.
     */
    public void d() {
        connected = false;
    }

    /**
     * Whether the client is connected.
     */
    public boolean h() {
        return connected;
    }

    /**
     * Whether the client is connected and was built with the API.
     */
    public boolean b(Api api) {
        return connected && apis.contains(api);
    }

    /**
     * Stops managing the client for the activity. This client follows no activity's lifecycle,
     * so there is nothing to stop.
     */
    public void a(k activity) {
    }

    /**
     * Told when the client connects or is suspended.
     */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when a connection attempt fails.
     */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /**
     * Collects the APIs and the failure listener of a client.
     */
    public static final class Builder {
        private final Set<Api> apis = new HashSet<>();
        private OnConnectionFailedListener failedListener;

        public Builder(Context context) {
        }

        /**
         * Sets the listener for failed connections of a client used by the activity.
         */
        public Builder a(k activity, OnConnectionFailedListener listener) {
            failedListener = listener;
            return this;
        }

        /**
         * Adds an API with its options.
         */
        public Builder a(Api api, Object options) {
            apis.add(api);
            return this;
        }

        /**
         * Adds an API.
         */
        public Builder a(Api api) {
            apis.add(api);
            return this;
        }

        /**
         * Builds the client, not yet connected.
         */
        public GoogleApiClient a() {
            return new GoogleApiClient(apis, failedListener);
        }
    }
}
