// Stand-in for the Play services app-measurement consent type enum (R8-renamed members as the app calls them).
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
