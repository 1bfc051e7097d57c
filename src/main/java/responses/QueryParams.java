package responses;

import io.re21.coach.vo.User;

/**
 * The filter terms of a list call under the name some resources use; see {@link ResponseList}.
 */
public final class QueryParams extends ResponseList<QueryParam> {

    public QueryParams(User user, int flags) {
        super(user, flags);
    }
}
