package app.search.observers

import io.re21.coach.features.search.presentation.SearchResultViewModel
import io.re21.coach.vo.People
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

public class PeopleConnector(private val model: SearchResultViewModel, private val people: People) :
    suspend (CoroutineScope) -> Unit {

    /** The form Java launchers build, with the (unused) completion of a coroutine body. */
    constructor(model: SearchResultViewModel, people: People, completion: Continuation<*>?) : this(model, people)

    /** The body of the launched coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = connect()
    /**
     * Suspends until the session store's connect call returns for these people.
     */
    public suspend fun connect() {
    model.sessionStore(people)
  }
}
