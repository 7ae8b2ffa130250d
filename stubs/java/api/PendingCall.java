// Stand-in for a Play services pending API call (only null-checked by the app).
package api;

public class PendingCall {
}
