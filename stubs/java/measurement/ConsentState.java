// Stand-in for the Play services app-measurement consent state enum (R8-renamed members as the app calls them).
package measurement;

public enum ConsentState {
    UNINITIALIZED
}
