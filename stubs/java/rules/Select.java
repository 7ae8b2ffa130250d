// Stand-in for Android Saripaar annotation @Select (a Spinner must not stay on its default position).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Select {
    int order() default 0;

    String message() default "Please select";

    int defaultSelection() default 0;
}
