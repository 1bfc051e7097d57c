package brarivio

import io.re21.coach.vo.Image

/** What the sign-up photo screen asks for. */
sealed class PhotoEvents {

    /** Pick a photo. */
    object PhotoAction : PhotoEvents()

    /** A photo is chosen; the sign-up goes on with it. */
    class PhotoSelected(@JvmField val image: Image) : PhotoEvents()
}
