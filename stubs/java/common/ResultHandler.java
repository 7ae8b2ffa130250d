// Stand-in for the Gson ObjectConstructor (renamed).
package common;

public interface ResultHandler {
    Object createEnumMap();
}
