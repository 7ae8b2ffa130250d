// Stand-in for AndroidX WorkManager WorkDatabase (only passed around and null-checked).
package androidx.work.impl;

public class WorkDatabase {
}
