package io.re21.coach.ui.common.model

import io.re21.coach.vo.Resource

// The state checks of Resource in the call form some views and view models use.

fun Resource<*>.isLoading(): Boolean = isLoading

fun Resource<*>.isError(): Boolean = isError

fun Resource<*>.isSuccess(): Boolean = isSuccess
