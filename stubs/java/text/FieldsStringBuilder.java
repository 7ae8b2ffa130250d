// Stand-in for Guava MoreObjects.ToStringHelper.
package text;

import futures.ToStringValueHolder;

public class FieldsStringBuilder {
    private final String className;
    private final ToStringValueHolder head = new ToStringValueHolder();
    public Object holderTail = head;

    public FieldsStringBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringValueHolder holder = head.next; holder != null; holder = holder.next) {
            // Writes values only, while Guava writes name=value for entries added with a name.
            sb.append(separator).append(holder.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
