// Stand-in for Android Saripaar Validator.ValidationListener (as the app names it).
package app.validation;

import android.view.View;

import app.rules.ValidationRule;

public interface ValidationCallback {
    void onValidationSucceeded();

    void onValidationFailed(View view, ValidationRule rule);
}
