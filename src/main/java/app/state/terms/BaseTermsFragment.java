/*
 * Base fragment for the terms screens, reporting title resource 0 by default.
 */
package app.state.terms;

import app.base.handlers.BaseFragment;

public abstract class BaseTermsFragment extends BaseFragment {

    public static final int TITLE_RES = 0;

    @Override
    public int getFragmentTitle() {
        return TITLE_RES;
    }
}
