/*
 * Activity that adds only a public reportedUsername field to BaseActivity; its subclass fills it
 * from intent extras.
 */
package pl.privozo.sympatia.report_user;

import pl.privozo.sympatia.base.BaseActivity;

public class ReportUserActivity extends BaseActivity {

    public String reportedUsername;

}
