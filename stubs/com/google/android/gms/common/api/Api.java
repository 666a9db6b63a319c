// Stand-in for the Play services Api token: names one API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

/**
 * One API a client can be built with; told apart by identity only.
 */
public final class Api {
}
