// Stand-in for Android Saripaar annotation @Checked (a CompoundButton must be in the given state).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Checked {
    int order() default 0;

    String message() default "Invalid selection";

    boolean checked() default true;
}
