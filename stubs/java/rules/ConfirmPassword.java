// Stand-in for Android Saripaar annotation @ConfirmPassword (text must equal the @Password field).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfirmPassword {
    int order() default 0;

    String message() default "Passwords don't match";
}
