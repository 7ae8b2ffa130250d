// Stand-in for the UMP consent load/show flow state (R8-renamed fields as the app uses them).
package flow;

import consent.ConsentForm;

public class ConsentFlow {
    public ConsentForm form;
    public Object info;
    public Object activity;
}
