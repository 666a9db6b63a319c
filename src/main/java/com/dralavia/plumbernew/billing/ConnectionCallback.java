/*
 * SetupListener calls onConnected on a manager's dialog after successful setup.
 */
package com.dralavia.plumbernew.billing;

public interface ConnectionCallback {
    void onConnected();
}
