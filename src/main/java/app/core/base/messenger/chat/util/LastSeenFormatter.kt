package app.core.base.messenger.chat.util

/**
 * Holds the last-seen helper that chat screens share; it is created on first use.
 */
object LastSeenFormatter {
    var helper: LastSeenHelper? = null
}

class LastSeenHelper
