package com.dramebex.hole19.ui.rounds.summary2.share

/**
 * Where the round summary's scorecard is shared: to the Hole19 feed, to WhatsApp, or through the
 * system share sheet.
 */
enum class ShareOption {
    HOLE19,
    WHATSAPP,
    MORE_OPTIONS,
}
