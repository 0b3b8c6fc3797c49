/*
 * Empty class with no fields or methods; @Keep stops code shrinking from removing it.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

@Keep
public class PushContentPayment {
}
