// Stand-in for AndroidX Core AccessibilityNodeInfoCompat (R8-renamed).
package accessibility;

public class NodeInfoWrapper {
}
