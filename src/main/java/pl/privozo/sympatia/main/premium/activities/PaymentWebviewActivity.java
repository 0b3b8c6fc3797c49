/*
 * Activity for payment pages that adds nothing to WebviewActivity.
 */
package pl.privozo.sympatia.main.premium.activities;

import pl.privozo.sympatia.webview.WebviewActivity;

public class PaymentWebviewActivity extends WebviewActivity {
}
