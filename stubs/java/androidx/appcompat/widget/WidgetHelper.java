// Stand-in for an AppCompat widget helper; the app only stores it.
package androidx.appcompat.widget;

public class WidgetHelper {
}
