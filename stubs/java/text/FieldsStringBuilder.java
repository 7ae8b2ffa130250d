// Stand-in for Guava MoreObjects.ToStringHelper.
package text;

import futures.ToolbarDrawerDelegate;

public class FieldsStringBuilder {
    private final String className;
    private final ToolbarDrawerDelegate head = new ToolbarDrawerDelegate();
    public Object holderTail = head;

    public FieldsStringBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (ToolbarDrawerDelegate holder = head.w; holder != null; holder = holder.w) {
            sb.append(separator).append(holder.v);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
