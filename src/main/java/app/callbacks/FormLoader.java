package app.callbacks;

/**
 * A form screen's "loader": execute() runs the screen's check-and-send step (ActionClickListener
 * kinds 4, 5 and 7 call it on AddJobActivity, EditJobActivity and ForgotPasswordActivity).
 */
public final class FormLoader {
    public final Runnable action;

    public FormLoader(Runnable action) {
        this.action = action;
    }

    public void execute() {
        action.run();
    }
}
