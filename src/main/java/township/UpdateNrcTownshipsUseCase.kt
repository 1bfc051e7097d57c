package township

import app.verification.VerificationSource

/**
 * Fetches the NRC township codes again into the local cache (run by the data refresh).
 */
class UpdateNrcTownshipsUseCase(private val verificationSource: VerificationSource) {
    suspend fun execute() = verificationSource.updateTownships()

    suspend operator fun invoke() = execute()
}

/** [UpdateNrcTownshipsUseCase] under the name the data refresh imports. */
typealias NrcTownshipUpdater = UpdateNrcTownshipsUseCase
