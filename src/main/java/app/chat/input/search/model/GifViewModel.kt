/*
 * Holds paged GIF or sticker results for the picker and exposes each loaded page through results.
 * loadMore uses query and searchType to choose the request: an empty query means trending, and
 * GifEmptyState.INSTANCE means GIFs rather than stickers. Each response advances the nextPosition
 * cursor for the next page.
 */
package app.chat.input.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.widget.Toast
import app.R
import app.di.AppComponentImpl
import app.di.Injector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import pl.privozo.sympatia.api.ReactiveRequestFactory
import pl.privozo.sympatia.messenger.di.MessengerDi
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl

class GifViewModel : ViewModel() {

  private val requestFactory: ReactiveRequestFactory =
      Injector.obtainBaseComponent().getReactiveRequestFactory()
  private val disposables = CompositeDisposable()

  private val pageSize = 20

  private var query = ""
  private var nextPosition: String? = null
  /**
   * Becomes false when a page holds fewer than pageSize items or a request fails; after that,
   * loadMore does nothing until reset or setVersion.
   */
  private var hasMore = true
  /**
   * Keeps loadMore to one request in flight at a time.
   */
  private var loading = false
  @JvmField var searchType: GifPickerState = GifEmptyState.INSTANCE

  val results = MutableLiveData<Any>()

  fun reset(notifyResults: Boolean = true) {
    // Clearing disposables drops any in-flight response, so it cannot post results for the old
    // query.
    disposables.clear()
    query = ""
    hasMore = true
    loading = false
    nextPosition = null

    if (notifyResults) {
      results.value = Any()
    }
  }

  /**
   * Switching type keeps the query and posts nothing; the next loadMore starts again from the
   * first page.
   */
  fun setVersion(value: GifPickerState) {
    if (value != searchType) {
      searchType = value
      disposables.clear()
      loading = false
      hasMore = true
      nextPosition = null
    }
  }

  fun loadMore() {
    if (hasMore && !loading) {
      val request = if (query.isEmpty()) {
        when (searchType) {
          GifEmptyState.INSTANCE -> requestFactory.getTrendingGifs(nextPosition, pageSize)
          else -> requestFactory.getTrendingStickers(nextPosition, pageSize)
        }
      } else {
        when (searchType) {
          GifEmptyState.INSTANCE -> requestFactory.searchGifsRequest(query, nextPosition, pageSize)
          else -> requestFactory.searchStickerRequest(query, nextPosition, pageSize)
        }

      }

      loading = true
      disposables.add(request.subscribe({ response ->
        loading = false
        if (response.hasData()) {
          val message = response.data
          message.results.let { results ->
            if (results.size < pageSize) hasMore = false

            nextPosition = message.nextPosition
            this.results.postValue(results)
          }
        }
      }) {
        Toast.makeText((MessengerDi.component as MessengerComponentImpl).context, R.string.unexpected_error, Toast.LENGTH_SHORT)
            .show()
        loading = false
        hasMore = false
      })
    }
  }

  fun performSearch(query: String) {
    reset(false)

    this.query = query
    loadMore()
  }

  override fun onCleared() {
    disposables.dispose()
    super.onCleared()
  }

}
