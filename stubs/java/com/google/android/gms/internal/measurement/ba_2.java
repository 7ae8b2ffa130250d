// Stand-in for the Play services app-measurement flag value (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

public class ba_2 {
}
