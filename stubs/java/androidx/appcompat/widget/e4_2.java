// Stand-in for an AppCompat widget helper (R8-renamed); the app only stores it.
package androidx.appcompat.widget;

public class e4_2 {
}
