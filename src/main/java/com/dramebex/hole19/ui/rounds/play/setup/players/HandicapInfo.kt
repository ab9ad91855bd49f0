package com.dramebex.hole19.ui.rounds.play.setup.players

/**
 * 핸디캡 정보를 담는 데이터 클래스
 * 
 * 플레이 핸디캡, 매치플레이 여부와 매치플레이 핸디캡 등을 포함합니다.
 */
data class HandicapInfo(
    val playingHandicap: Int?,        // 플레이 핸디캡
    val isMatchplay: Boolean,          // 매치플레이 여부
    val matchPlayHandicap: Int?,       // 매치플레이 핸디캡
    val customMatchPlayHandicap: Int?  // 사용자 지정 매치플레이 핸디캡
)
