// Stand-in for the Play services app-measurement consent code table (R8-renamed members as the app calls them).
package measurement;

public final class ConsentCodes {
    private ConsentCodes() {
    }

    public static ConsentState fromCode(char code) {
        return ConsentState.UNINITIALIZED;
    }
}
