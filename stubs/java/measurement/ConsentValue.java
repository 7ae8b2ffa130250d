// Stand-in for the Play services app-measurement consent value enum (R8-renamed members as the app calls them).
package measurement;

public enum ConsentValue {
    UNINITIALIZED
}
