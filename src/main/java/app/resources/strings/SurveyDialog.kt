/*
 * Builds and shows a survey dialog around a text field and wires its buttons and dismissal to
 * separate listener classes. The show method inflates the layout, styles the buttons, focuses the
 * field and raises the keyboard. It then passes the views, a shared SurveyTimer and the caller's
 * request function to the positive listener.
 */
package app.resources.strings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import pl.privozo.sympatia.api.model.response.Responses
import io.reactivex.rxjava3.core.Single
import pl.privozo.sympatia.R

class SurveyDialog {
    // Used by the dialog's listeners to close the soft keyboard
    fun hideKeyboard(context: Context, view: View) {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The call function takes the entered text and returns a Single of the notify response; it is
     * not run here, only handed to the positive listener.
     */
    fun show(context: Context, isMultiChoice: Boolean, call: (String) -> Single<Responses.NotifyResultResponse>) {
        val dialogBuilder = MaterialDialog.Builder(context)
        val customView = LayoutInflater.from(context).inflate(R.layout.survey_dialog, null)
        // Animates bounds changes made to the inflated layout's children in this frame, such as
        // the feedback title visibility set below.
        TransitionManager.beginDelayedTransition(customView as ViewGroup, TransitionSet().addTransition(ChangeBounds()))
        dialogBuilder.customView(customView, false)
        dialogBuilder.negativeText(R.string.negative_button)
        dialogBuilder.positiveText(R.string.positive_button)
        dialogBuilder.negativeColor(ContextCompat.getColor(context, R.color.cancel))
        dialogBuilder.positiveColor(ContextCompat.getColor(context, R.color.tint))
        // Button presses leave the dialog open, so the listeners decide when it closes.
        dialogBuilder.autoDismiss(false)
        // This one timer instance is shared by the positive and negative listeners.
        val timerDialog = SurveyTimer(context)
        val editText = customView.findViewById<EditText>(R.id.et_survey)
        val textView = customView.findViewById<TextView>(R.id.tv_title)
        val descTextView = customView.findViewById<TextView>(R.id.tv_description)
        val titleFeedbackTextView = customView.findViewById<TextView>(R.id.tv_title_feedback)
        val imageView = customView.findViewById<ImageView>(R.id.iv_icon)
        val til = customView.findViewById<TextInputLayout>(R.id.til_survey)
        // The field takes focus before the keyboard is requested, because showSoftInput targets
        // this view.
        editText.requestFocus()

        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        editText.addTextChangedListener(SurveyTextWatcher(til))
        // The feedback title shows only in multi-choice mode; the same flag also goes to the
        // submit listener.
        if (isMultiChoice) {
            titleFeedbackTextView.visibility = View.VISIBLE
        } else titleFeedbackTextView.visibility = View.GONE
        dialogBuilder.onPositive(SurveySubmitListener(this, isMultiChoice, editText, call, timerDialog, context, titleFeedbackTextView, imageView, textView, descTextView, til))
        dialogBuilder.onNegative(TimerDismissListener(timerDialog))
        dialogBuilder.dismissListener(SurveyDismissListener(this, context, editText))
        dialogBuilder.show()
    }
}
