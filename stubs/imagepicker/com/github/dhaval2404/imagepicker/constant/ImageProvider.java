// Stand-in for the image picker library's ImageProvider (com.github.dhaval2404:imagepicker, served
// only by JitPack): where the picked image comes from. Only the values the app uses.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    /** The user chooses camera or gallery: the library's default. */
    BOTH
}
