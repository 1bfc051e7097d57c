/*
 * ArrayList of QueryParam items that can join their keys into one string.
 */
package responses;

import io.re21.coach.vo.User;

import java.util.ArrayList;

public class ResponseList<T extends QueryParam> extends ArrayList<T> {
    public ResponseList(User user, int flags) {}

    public ResponseList() {
    }

    public final String keysJoined() {
        StringBuilder builder = new StringBuilder();
        int count = 0;
        for (QueryParam param : this) {
            // A pipe precedes every key but the first: keys a and b give a|b, and an empty list
            // gives an empty string.
            if (++count > 1) {
                builder.append("|");
            }
            builder.append(param.getKey());
        }
        return builder.toString();
    }
}
