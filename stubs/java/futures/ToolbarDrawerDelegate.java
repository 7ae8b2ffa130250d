// Stand-in for Guava MoreObjects.ToStringHelper.ValueHolder (R8-renamed: w = next holder, v = value).
package futures;

public class ToolbarDrawerDelegate {
    public ToolbarDrawerDelegate w;
    public Object v;
}
