// Stand-in for Android Saripaar Validator.ViewRulePair (a view and the rule it must pass).
package validation;

import android.view.View;

import app.rules.ValidationRule;

public class ValidationResult {
    public final View view;
    public final ValidationRule rule;

    public ValidationResult(View view, ValidationRule rule) {
        this.view = view;
        this.rule = rule;
    }
}
