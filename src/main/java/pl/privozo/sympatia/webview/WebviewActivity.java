/*
 * Hosts a ToolbarWebViewFragment in the container view and sets up the action bar. The url, flags
 * and titles are plain fields that must be filled before onCreate runs. WebviewActivity_ fills
 * them from the intent extras, and onCreate then copies them into the fragment's argument bundle.
 */
package pl.privozo.sympatia.webview;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.base.handlers.DrawableResources;
import app.base.handlers.IdRes;
import app.base.handlers.StringIds;
import app.webview.ToolbarWebViewFragment;

import pl.privozo.sympatia.base.BaseActivity;

public class WebviewActivity extends BaseActivity {

    /**
     * Boxed, so these go into the fragment arguments with putSerializable and are unboxed in the
     * action-bar check.
     */
    public Boolean paymentHeaders = Boolean.FALSE;
    public Boolean loginSettings = Boolean.FALSE;
    public String rgby;
    public boolean usePageTitle;
    public boolean showLoader = true;
    public String url;
    public String extraTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the fragment it
        // already holds, so adding another here would stack a second copy.
        if (savedInstanceState == null) {
            ToolbarWebViewFragment.Builder builder = new ToolbarWebViewFragment.Builder();
            builder.args().putString("url", url);
            builder.args().putSerializable("paymentHeaders", paymentHeaders);
            builder.args().putString("onetRgby", rgby);
            builder.args().putBoolean("usePageTitle", usePageTitle);
            builder.args().putBoolean("showLoader", showLoader);
            builder.args().putSerializable("loginSettings", loginSettings);
            Fragment fragment = new ToolbarWebViewFragment();
            fragment.setArguments(builder.args());
            fragment.setRetainInstance(true);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(IdRes.container, fragment)
                    .commit();
        }
        // True unless both flags are true, so the close button and title are skipped only when
        // payment headers and login settings are both on.
        if (!paymentHeaders || !loginSettings) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(DrawableResources.ic_close_white_24dp);
            }
            setActionBarTitle((SpannableString) SpannableString.valueOf(extraTitle));
            // In the page-title case, the extra title just set is overwritten with the app name.
            if (usePageTitle) {
                setActionBarTitle((SpannableString) SpannableString.valueOf(getString(StringIds.app_name)));
            }
        }
    }


    /**
     * Home closes the activity, and every item, handled or not, reports true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

}
