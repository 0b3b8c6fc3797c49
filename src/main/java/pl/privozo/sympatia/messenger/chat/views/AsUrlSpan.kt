/*
 * Casts any item to URLSpan, throwing ClassCastException for anything else.
 */
package pl.privozo.sympatia.messenger.chat.views

import android.text.style.URLSpan

@JvmField val AsUrlSpan = { item: Any? -> item as URLSpan }
