package township

import app.verification.VerificationSource
import data.township.NrcTownship
import io.re21.coach.features.common.cyletia.domain.entities.NrcType
import io.re21.coach.vo.ResourceError

/**
 * The division numbers an NRC (national registration card) number starts with: 1 to 14.
 */
class NrcDivisionsOutcome {
    sealed class Result {
        data class Success(val divisions: List<Int>) : Result()
        data class Failure(val error: ResourceError) : Result()
    }

    suspend fun execute(): Result = Result.Success((1..14).toList())

    suspend operator fun invoke(): Result = execute()
}

/**
 * The citizenship types an NRC number carries after the township code.
 */
class NrcTypesOutcome {
    sealed class Result {
        data class Success(val types: List<NrcType>) : Result()
        data class Failure(val error: ResourceError) : Result()
    }

    suspend fun execute(): Result = Result.Success(NrcType.values().toList())

    suspend operator fun invoke(): Result = execute()
}

/**
 * The NRC townships of a division, read through the township source (the server's list).
 */
open class NrcTownshipRepository(private val source: VerificationSource) {

    sealed class TownshipsResult {
        data class Success(val townships: List<NrcTownship>) : TownshipsResult()
        data class Failure(val error: ResourceError) : TownshipsResult()
    }

    /** The repository the picker reads townships from (this one). */
    val dataSource: NrcTownshipRepository get() = this

    suspend fun fetchTownships(divisionNo: Int): TownshipsResult =
        when (val result = source.getTownships(divisionNo) as TownshipResult) {
            is TownshipResult.Success -> TownshipsResult.Success(result.townships)
            is TownshipResult.Error -> TownshipsResult.Failure(result.error)
        }
}

/** [NrcTownshipRepository] under the name the picker's view model is given. */
class NrcDivisionsRepository(source: VerificationSource) : NrcTownshipRepository(source)
