package com.velrovan.oriyaholybible.view

// Angle callback that ignores every value it receives.
internal object TexttospeechAngleCallback: (Float)-> Unit {
    /**
     * Any float, including NaN or infinity, is dropped with no effect.
     */
    override fun invoke(angle: Float) {}
}
