/*
 * Unchecked exception that carries only a message, so callers need no throws clause.
 */
package org.pelsaza.etb_mc.exception;

public class RegistryException extends RuntimeException {
    public RegistryException(String cause) {
        super(cause);
    }
}
