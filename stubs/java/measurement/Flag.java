// Stand-in for the Play services app-measurement config flag (R8-renamed members as the app calls them).
package measurement;

public class Flag {
}
