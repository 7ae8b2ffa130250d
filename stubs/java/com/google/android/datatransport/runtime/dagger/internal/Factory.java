// Stand-in for the dagger Factory as datatransport uses it: a javax.inject Provider.
package com.google.android.datatransport.runtime.dagger.internal;

import javax.inject.Provider;

public interface Factory extends Provider {
}
