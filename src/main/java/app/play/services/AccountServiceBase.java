/*
 * Adds no behaviour to AccountBridge.Stub. It only exposes a zero DEFAULT_FLAGS constant.
 */
package app.play.services;

public class AccountServiceBase extends AccountBridge.Stub {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

}
