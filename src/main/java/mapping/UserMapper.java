/*
 * Contract for turning a chat client User into a MappedUser.
 */
package mapping;

import io.getstream.chat.android.client.models.User;

import usermodels.MappedUser;

public interface UserMapper {
    MappedUser mapUser(User user);
}
