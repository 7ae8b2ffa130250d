// Stand-in for the R8 switch map of the Apache HttpClient AuthProtocolState.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    // The unboxed state is ordinal + 1; the switch cases are the ordinals (0 UNCHALLENGED .. 4 SUCCESS).
    public static int ordinal(int state) {
        return state - 1;
    }
}
