/*
 * Stands in for the Google Play services client base class (obfuscated name a). A client holds
 * the interface of the service it is connected to; q() gives that interface.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class a {
    // Set by the client once the service is bound.
    public IInterface service;

    public IInterface q() {
        return this.service;
    }
}
