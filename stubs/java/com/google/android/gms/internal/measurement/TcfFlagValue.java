// Stand-in for the Play services app-measurement flag value that TcfFlagSupplier supplies.
package com.google.android.gms.internal.measurement;

public class TcfFlagValue {
}
