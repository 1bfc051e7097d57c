package app.contact

import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import io.re21.coach.vo.People

class UpdateCacheConnectionStatusContinuation(
  private val repository: ContactRepository,
  private val person: People,
  private val updatedPerson: People,
) {

  suspend operator fun invoke() {
    // Get the old client search cache
    val oldCache = repository.clientSearchCache.getById(person.id)
    // Only a person already in the search cache is rewritten; the old entry's query is kept with
    // the updated person.
    if (oldCache != null) {
      // Create a new client search cache with updatedPerson
      val newCache = ClientSearchResultItem.fromDomainModel(updatedPerson, oldCache.query)

      repository.clientSearchCache.insert(newCache)
    }
  }
}
