// Stand-in for the dagger Factory / Provider as datatransport uses it.
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory {
    Object get();
}
