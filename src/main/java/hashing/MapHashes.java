/*
 * Returns (map.hashCode() + firstHash) * secondHash; a null map throws NullPointerException.
 */
package hashing;

import java.util.Map;

public final class MapHashes {
    public static int combineHash(Map map, int firstHash, int secondHash) {
        return (map.hashCode() + firstHash) * secondHash;
    }
}
