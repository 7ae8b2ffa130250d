// Stand-in for Android Saripaar annotation @TextRule (text length within the bounds).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TextRule {
    int order() default 0;

    String message() default "Invalid length";

    int minLength() default 0;

    int maxLength() default Integer.MAX_VALUE;

    boolean trim() default false;
}
