// Stand-in for Android Saripaar annotation @Password (the password field: text must not be empty).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Password {
    int order() default 0;

    String message() default "Password required";
}
