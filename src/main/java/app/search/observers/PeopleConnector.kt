package app.search.observers

import io.re21.coach.features.search.presentation.SearchResultViewModel
import io.re21.coach.vo.People

public class PeopleConnector(private val model: SearchResultViewModel, private val people: People) {
    /**
     * Suspends until the session store's connect call returns for these people.
     */
    public suspend fun connect() {
    model.sessionStore.connect(people)
  }
}
