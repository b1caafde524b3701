/*
 * Wraps a server LzyResponse in a checked Exception, so a failed request can travel through
 * exception-based error paths and callers can read the response back.
 */
package com.zenlenix.network;

public class OkGoException extends Exception {
    private final LzyResponse response;

    public OkGoException(LzyResponse response) {
        this.response = response;
    }

    public LzyResponse getResponse() {
        return response;
    }
}
