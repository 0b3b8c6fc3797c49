package app.onboarding.tooltip;

/**
 * Resets the list's touch listener once the onboarding tooltip is dismissed.
 */
public final class OnboardingDismissListener implements com.michael.easydialog.EasyDialog.OnEasyDialogDismissed {

    public final OnboardingTooltipHelper helper;

    public OnboardingDismissListener(OnboardingTooltipHelper onboardingTooltipHelper) {
        this.helper = onboardingTooltipHelper;
    }

    /**
     * Touches reach the list normally again after the tooltip is dismissed, because the
     * replacement listener consumes nothing.
     */
    public final void onDismissed() {
        this.helper.recyclerView.setOnTouchListener(NoOpTouchListener.NO_OP);
    }
}
