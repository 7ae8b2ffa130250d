// Stand-in for Android Saripaar annotation @Regex (text must match the pattern).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Regex {
    int order() default 0;

    String message() default "Invalid value";

    String pattern();

    boolean trim() default false;
}
