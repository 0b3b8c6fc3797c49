/*
 * Carries the texts and one flag for a rating dialog, mapped from JSON by Gson: header texts and
 * button labels sit in two nested objects, the remaining texts directly on the outer object.
 * Fields are public and also exposed through getters; several Java names differ from their JSON
 * keys, so the @SerializedName values, not the field names, decide the mapping.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class RatingDialogConfig {
    /**
     * Inner (non-static) class: creating one in code needs an enclosing instance, as in config.new
     * Header(); the same holds for ButtonsConfig.
     */
    public class Header {
        @SerializedName("feedbackBeforeSend")
        public String feedbackTitle;

        @SerializedName("rate")
        public String ratingText;

        @SerializedName("feedbackAfterSend")
        public String successSendFeedbackText;

        public String getFeedbackTitle() {
            return this.feedbackTitle;
        }

        public String getRatingText() {
            return this.ratingText;
        }

        public String getSuccessSendFeedbackText() {
            return this.successSendFeedbackText;
        }
    }

    public class ButtonsConfig {
        @SerializedName("close")
        public String close;

        @SerializedName("highRate")
        public String highRateButton;

        @SerializedName("lowRate")
        public String lowRateButton;

        @SerializedName("goToShop")
        public String navigateToStore;

        @SerializedName("send")
        public String send;

        public String getClose() {
            return this.close;
        }

        public String getHighRateButton() {
            return this.highRateButton;
        }

        public String getLowRateButton() {
            return this.lowRateButton;
        }

        public String getNavigateToStore() {
            return this.navigateToStore;
        }

        public String getSend() {
            return this.send;
        }
    }

    /**
     * Null when the response has no "buttons" object, so callers of getButtonsConfig must allow
     * for it; header behaves the same way for a missing "headers" key.
     */
    @SerializedName("buttons")
    public ButtonsConfig buttonsConfig;

    @SerializedName("dontRate")
    public String dismissText;

    @SerializedName("feedbackPlaceholder")
    public String feedbackEditTextPlaceholder;

    @SerializedName("headers")
    public Header header;

    /**
     * Primitive boolean, so it reads false when the key is absent from the response.
     */
    @SerializedName("showStepAfterHighRate")
    public boolean showStepAfterHightRate;

    @SerializedName("textAfterHighRate")
    public String successRatingText;

    public ButtonsConfig getButtonsConfig() {
        return this.buttonsConfig;
    }

    public String getDismissText() {
        return this.dismissText;
    }

    public String getFeedbackEditTextPlaceholder() {
        return this.feedbackEditTextPlaceholder;
    }

    public Header getHeader() {
        return this.header;
    }

    public String getSuccessRatingText() {
        return this.successRatingText;
    }

    public boolean isShowStepAfterHightRate() {
        return this.showStepAfterHightRate;
    }
}
