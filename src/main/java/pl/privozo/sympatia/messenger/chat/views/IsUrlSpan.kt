/*
 * Tests whether an item is a URLSpan; null gives false.
 */
package pl.privozo.sympatia.messenger.chat.views

import android.text.style.URLSpan

@JvmField val IsUrlSpan = { item: Any? -> item is URLSpan }
