// Stand-in for Android Saripaar annotation @Required (text must not be empty).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
    int order() default 0;

    String message() default "Required";
}
