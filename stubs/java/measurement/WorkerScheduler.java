// Stand-in for the Play services app-measurement worker scheduler (R8-renamed members as the app calls them).
package measurement;

public class WorkerScheduler {
}
