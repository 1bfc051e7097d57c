/*
 * Returns (date hash + firstHash) * secondHash; int overflow wraps silently.
 */
package hashing;

import java.util.Date;

public final class DateHashes {
    public static int combineHash(Date date, int firstHash, int secondHash) {
        return (date.hashCode() + firstHash) * secondHash;
    }
}
