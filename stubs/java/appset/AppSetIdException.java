// Stand-in for the Play services AppSet storage exception (R8-renamed).
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
