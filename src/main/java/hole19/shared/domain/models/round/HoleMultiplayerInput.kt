/*
 * Holds one hole's stroke input for a multiplayer round, keyed by round id and hole sequence.
 */
package hole19.shared.domain.models.round

data class HoleMultiplayerInput(
    val multiplayerRoundId: Long,
    val holeSequence: Int,
    val inputData: InputData
) {
    /**
     * Unless a caller passes updatedAt, it is set to the current epoch milliseconds when the
     * instance is built.
     */
    data class InputData(
        val strokes: Int,
        val scratched: Boolean,
        val updatedAt: Long = System.currentTimeMillis()
    )
}
