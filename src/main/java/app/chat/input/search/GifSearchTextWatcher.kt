/*
 * Debounces typing into the GIF search. While the GIF panel is open, each text change cancels the
 * pending search, resets the GifViewModel, empties the preview list and shows its progress bar. It
 * then schedules a SearchQueryConsumer for the text, to run 500 ms later on the main thread.
 */
package app.chat.input.search

import android.text.Editable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.chat.input.search.model.GifAdapter
import app.chat.input.search.model.GifViewModel
import app.ui.components.SimpleTextWatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView

class GifSearchTextWatcher(private val inputView: MessageInputView) : SimpleTextWatcher() {

  override fun afterTextChanged(s: Editable?) {
    if (inputView.gifOpen) {
      // Disposing the earlier timer here means only the last change within 500 ms reaches the
      // consumer, so typing a, b, c quickly gives one search.
      inputView.gifTermDisposable.clear()

      val viewModel =
          ViewModelProviders.of(inputView.context as AppCompatActivity)[GifViewModel::class.java]
      // Passing true sets results to a bare object before the new search starts.
      viewModel.reset(true)

      if (inputView.findViewById<ProgressBar>(R.id.progress_bar_previews).visibility != View.VISIBLE) {
        inputView.findViewById<ProgressBar>(R.id.progress_bar_previews).visibility = View.VISIBLE
      }
      (inputView.findViewById<RecyclerView>(R.id.rv_previews).adapter as GifAdapter).clear()

      inputView.gifTermDisposable.add(
          Single.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(SearchQueryConsumer(viewModel, s))
      )
    }
  }
}
