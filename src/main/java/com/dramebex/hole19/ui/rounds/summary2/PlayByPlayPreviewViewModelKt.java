/*
 * Converts a fully loaded round hole into the preview UI model, combining its uuid and sequence
 * into a HoleId and copying par, stroke index, strokes and played flag.
 */
package com.dramebex.hole19.ui.rounds.summary2;

import com.dramebex.hole19.domain.courses.models.HoleId;
import com.dramebex.hole19.domain.rounds.models.rounds.Hole;

public final class PlayByPlayPreviewViewModelKt {

    public static final PlayByPlayPreviewHoleUi toPreviewHoleUi(Hole.Full hole) {
        return new PlayByPlayPreviewHoleUi(new HoleId(hole.getUuId(), hole.getSequence()), hole.getPar(), hole.getStrokeIndex(), hole.getStrokes(), hole.isPlayed());
    }
}
