package io.re21.coach.features.common.cyletia.presentation.model.mappers

class UiNrcDivisionMapper
