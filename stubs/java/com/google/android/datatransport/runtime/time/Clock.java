// Stand-in for the datatransport Clock.
package com.google.android.datatransport.runtime.time;

public interface Clock {
}
