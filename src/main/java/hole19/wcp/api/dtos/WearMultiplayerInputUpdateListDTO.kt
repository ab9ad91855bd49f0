/*
 * Batches multiplayer input updates into one list; each carries its own round id.
 */
package hole19.wcp.api.dtos

data class WearMultiplayerInputUpdateListDTO(
    val inputList: List<WearMultiplayerInputUpdateDTO>
)
