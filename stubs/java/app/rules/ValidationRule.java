// Stand-in for Android Saripaar Rule (a check on a view with its failure message).
package app.rules;

import android.view.View;

public abstract class ValidationRule {
    public final String message;

    protected ValidationRule(String message) {
        this.message = message;
    }

    public abstract boolean isValid(View view);
}
