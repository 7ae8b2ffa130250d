// Stand-in for Android Saripaar Validator.AnnotationFieldPairComparator (orders rules by their order()).
package ordering;

import java.lang.annotation.Annotation;
import java.util.Comparator;

import validation.ValidationRule;
import validator.FormValidator;

public class RuleComparator implements Comparator<ValidationRule> {
    public RuleComparator(FormValidator validator) {
    }

    @Override
    public int compare(ValidationRule a, ValidationRule b) {
        return Integer.compare(order(a.annotation), order(b.annotation));
    }

    private static int order(Annotation annotation) {
        try {
            return (Integer) annotation.annotationType().getMethod("order").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
