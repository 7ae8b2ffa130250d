// Stand-in for Android Saripaar Validator.AnnotationFieldPair (a rule annotation and the field it marks).
package validation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ValidationRule {
    public final Annotation annotation;
    public final Field field;

    public ValidationRule(Annotation annotation, Field field) {
        this.annotation = annotation;
        this.field = field;
    }
}
