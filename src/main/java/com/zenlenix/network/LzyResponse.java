/*
 * Generic wrapper with public message and state strings, an integer code, and a typed data field.
 */
package com.zenlenix.network;

public class LzyResponse<T> {
    public String message;
    public String state;
    public int code;
    public T data;
}
