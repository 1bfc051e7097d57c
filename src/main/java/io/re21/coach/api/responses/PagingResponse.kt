package io.re21.coach.api.responses

/**
 * Empty generic base that the paged response classes extend, naming their item type.
 */
abstract class PagingResponse<T>()
