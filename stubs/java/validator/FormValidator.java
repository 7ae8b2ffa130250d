// Stand-in for Android Saripaar Validator (rules built from annotated view fields; the walk runs in app.callbacks.JsonTask).
package validator;

import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.callbacks.JsonTask;
import app.rules.ValidationRule;
import app.validation.ValidationCallback;
import rules.Checked;
import rules.Email;
import rules.IpAddress;
import rules.NumberRule;
import rules.Password;
import rules.Regex;
import rules.Required;
import rules.Select;
import rules.TextRule;
import validation.ValidationResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class FormValidator {
    public final Object source;
    public ValidationCallback listener;
    public boolean rulesLoaded;
    public final List<ValidationResult> rules = new ArrayList<>();
    public JsonTask task;

    public FormValidator(Object source) {
        this.source = source;
    }

    public void validate() {
        if (listener == null) {
            throw new IllegalStateException("Set a ValidationCallback before validating.");
        }
        if (task != null) {
            task.cancel(true);
        }
        // Always validates through a task, whereas in Saripaar validate() runs synchronously and
        // only validateAsync() starts and cancels a task.
        task = new JsonTask(15, this);
        task.execute();
    }

    public static ArrayList<Field> collectFields(Class<?> type) {
        return new ArrayList<>(Arrays.asList(type.getDeclaredFields()));
    }

    public View getView(Field field) {
        try {
            field.setAccessible(true);
            Object value = field.get(source);
            if (value != null && !(value instanceof View)) {
                throw new IllegalStateException("Field " + field.getName() + " is not a View.");
            }
            return (View) value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public ValidationResult createConfirmResult(Field field, Annotation annotation, TextView passwordView) {
        String message = ((rules.ConfirmPassword) annotation).message();
        return new ValidationResult(getView(field),
                rule(message, v -> passwordView != null && text(v).equals(passwordView.getText().toString())));
    }

    public ValidationResult createResult(Field field, Annotation annotation) {
        ValidationRule rule;
        if (annotation instanceof Required a) {
            rule = rule(a.message(), v -> !text(v).trim().isEmpty());
        } else if (annotation instanceof Password a) {
            rule = rule(a.message(), v -> !text(v).isEmpty());
        } else if (annotation instanceof Email a) {
            rule = rule(a.message(), v -> Patterns.EMAIL_ADDRESS.matcher(text(v).trim()).matches());
        } else if (annotation instanceof IpAddress a) {
            rule = rule(a.message(), v -> Patterns.IP_ADDRESS.matcher(text(v).trim()).matches());
        } else if (annotation instanceof Regex a) {
            rule = rule(a.message(), v -> Pattern.matches(a.pattern(), a.trim() ? text(v).trim() : text(v)));
        } else if (annotation instanceof TextRule a) {
            rule = rule(a.message(), v -> {
                int length = (a.trim() ? text(v).trim() : text(v)).length();
                return length >= a.minLength() && length <= a.maxLength();
            });
        } else if (annotation instanceof NumberRule a) {
            rule = rule(a.message(), v -> {
                try {
                    // Every value is read as a double, whereas Saripaar's NumberRule also takes a
                    // number type that picks the parser.
                    double number = Double.parseDouble(text(v).trim());
                    return number > a.gt() && number < a.lt();
                } catch (NumberFormatException e) {
                    return false;
                }
            });
        } else if (annotation instanceof Checked a) {
            rule = rule(a.message(), v -> v instanceof CompoundButton && ((CompoundButton) v).isChecked() == a.checked());
        } else if (annotation instanceof Select a) {
            rule = rule(a.message(),
                    v -> v instanceof AdapterView && ((AdapterView<?>) v).getSelectedItemPosition() != a.defaultSelection());
        } else {
            return null;
        }
        return new ValidationResult(getView(field), rule);
    }

    private static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static ValidationRule rule(String message, Predicate<View> check) {
        return new ValidationRule(message) {
            @Override
            public boolean isValid(View view) {
                return check.test(view);
            }
        };
    }
}
