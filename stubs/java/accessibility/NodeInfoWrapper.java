// Stand-in for AndroidX Core AccessibilityNodeInfoCompat.
package accessibility;

public class NodeInfoWrapper {
}
