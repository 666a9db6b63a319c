// Plain stand-in for Audience Network SDK type qz so the SDK fragments compile.
package com.facebook.ads.internal;

abstract class qz {
    abstract void a(qy event);
}
