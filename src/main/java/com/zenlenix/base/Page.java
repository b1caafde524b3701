/*
 * An empty interface with no members, so implementing it adds nothing but a type.
 */
package com.zenlenix.base;

public interface Page {
}
