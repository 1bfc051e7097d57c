package township

import data.township.NrcTownship
import io.re21.coach.vo.ResourceError

/**
 * The NRC townships of a division, or why they could not be had.
 */
sealed class TownshipResult {
    data class Success(val townships: List<NrcTownship>) : TownshipResult()
    data class Error(val error: ResourceError) : TownshipResult()
}
