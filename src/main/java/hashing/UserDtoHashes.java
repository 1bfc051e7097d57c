/*
 * Returns (dto hash + firstHash) * secondHash: hash 10, first 3 and second 31 give 403.
 */
package hashing;

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto;

public final class UserDtoHashes {
    public static int combineHash(DownstreamUserDto dto, int firstHash, int secondHash) {
        return (dto.hashCode() + firstHash) * secondHash;
    }
}
