// Stand-in for an unidentified library record type (only passed around).
package store;

public class Record {
}
