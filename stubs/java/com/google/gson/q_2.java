// Stand-in for the Gson JsonIOException (R8-renamed).
package com.google.gson;

public class q_2 extends RuntimeException {
    public q_2(String message) {
        super(message);
    }
}
