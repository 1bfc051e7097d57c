package io.re21.coach.features.search.presentation

import app.search.observers.PeopleAdapter
import app.search.observers.SearchResultArgs

/** The result list's adapter under the name the results screen gives it. */
typealias ClientsAdapter = PeopleAdapter

/** The results screen's navigation arguments (the query) under their generated name. */
typealias SearchResultFragmentArgs = SearchResultArgs
