// Stand-in for Android Saripaar annotation @IpAddress (text must be an IP address).
package rules;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IpAddress {
    int order() default 0;

    String message() default "Invalid IP address";
}
