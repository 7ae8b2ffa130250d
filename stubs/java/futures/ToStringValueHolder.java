// Stand-in for Guava MoreObjects.ToStringHelper.ValueHolder.
package futures;

public class ToStringValueHolder {
    public ToStringValueHolder next;
    public Object value;
}
