// Stand-in for Android Saripaar annotation @NumberRule (text must be a number within the bounds).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NumberRule {
    int order() default 0;

    String message() default "Invalid number";

    double gt() default Double.NEGATIVE_INFINITY;

    double lt() default Double.POSITIVE_INFINITY;
}
