/*
 * Groups several multiplayer input updates into one list, which may be empty.
 */
package com.mibebex.wcp.api.dtos

data class WearMultiplayerInputUpdateListDTO(
    val inputList: List<WearMultiplayerInputUpdateDTO>
)
