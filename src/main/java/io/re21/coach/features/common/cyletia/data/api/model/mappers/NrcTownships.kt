package io.re21.coach.features.common.cyletia.data.api.model.mappers

import data.township.NrcTownship

/** Builds a township with named arguments, as the mapper writes it (the class is Java). */
internal fun NrcTownship(id: String, divisionNo: Int, townshipCode: String, key: String): NrcTownship =
    data.township.NrcTownship(id, divisionNo, townshipCode, key)
