/*
 * Fetches questions for a category through a reactive request and publishes them through LiveData.
 * Each load cancels the previous request and posts LoadingState on subscribe. On success it builds
 * the tag list once, caches and posts the category's questions, then posts IdleState; on error or
 * empty data it posts FailureState. Because postValue is used, several posts to state before the
 * main thread runs may reach observers only as the last one.
 */
package b2.b.a.s0.viewmodel;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.di.Injector;
import pl.privozo.sympatia.messenger.di.component.MessengerComponent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.collections.CollectionsKt;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.GetMisatroQuestionsData;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.HashTag;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.Question;

/**
 * Loads misatro questions by category and exposes them, their tags and the load state as
 * LiveData.
 */
public final class MisatroViewModel extends ViewModel {
    /**
     * Holds Object rather than Question because each posted list ends with a non-question item.
     */
    public final MutableLiveData<List<Object>> questions = new MutableLiveData<>();
    public final MutableLiveData<List<HashTag>> hashTags = new MutableLiveData<>();
    public final MutableLiveData<ViewState> state = new MutableLiveData<>();
    /**
     * Keyed by the categoryId passed to load, including -1; a later load of the same category
     * replaces the entry.
     */
    public final Map<Integer, List<Object>> questionCache = new LinkedHashMap<>();
    // Cached HashTags
    public Map<Integer, HashTag> hashTagMap = null;
    /**
     * The in-flight request, disposed on the next load and in onCleared.
     */
    public Disposable disposable;
    // Currently selected category
    public int selectedTagId = -1;
    // Search term
    public String searchTerm;

    /**
     * Load questions
     */
    public final void load(final int categoryId) {
        // Disposing the previous request stops its callback, so a slower earlier category cannot
        // post over a newer one.
        if (disposable != null) {
            disposable.dispose();
        }
        // -1 means no category filter and is sent as null; for example, load(5) sends 5 and
        // load(-1) sends null.
        Integer id = categoryId == -1 ? null : categoryId;
        disposable = MessengerDi.accessor.getComponent().getReactiveRequestFactory()
                .getMisatroQuestions(id, null, null)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) {
                        state.postValue(LoadingState.instance);
                    }
                })
                .subscribe(new BiConsumer<Responses.GetMisatroQuestionsResponse, Throwable>() {
                    @Override
                    public void accept(@Nullable Responses.GetMisatroQuestionsResponse result,
                                       @Nullable Throwable throwable) {
                        if (result != null && result.hasData()) {
                            // Extract tags
                            if (hashTagMap == null) {
                                GetMisatroQuestionsData resultData = result.getData();
                                // Built only while hashTagMap is null, that is, on the first
                                // successful response. The local map shadows the field, so the
                                // field is assigned only once the map is complete.
                                Map<Integer, HashTag> hashTagMap = new LinkedHashMap<>();
                                // A synthetic tag with id -1, checked by default, goes in first so
                                // it matches the unfiltered -1 category; LinkedHashMap keeps it
                                // ahead of the server tags.
                                HashTag selectAll = new HashTag();
                                selectAll.setId(-1);
                                selectAll.setName("Wszystkie");
                                selectAll.setChecked(true);
                                hashTagMap.put(-1, selectAll);
                                for (HashTag tag : resultData.getHashTags()) {
                                    // A later tag with an id already present replaces the earlier
                                    // one in its original position.
                                    hashTagMap.put(tag.getId(), tag);
                                }
                                MisatroViewModel.this.hashTagMap = hashTagMap;
                                hashTags.postValue(CollectionsKt.toList(hashTagMap.values()));
                            }
                            // Post data
                            GetMisatroQuestionsData resultData = result.getData();
                            List<Question> questions = resultData.getQuestions();

                            // Cache the questions of this category, followed by one extra placeholder item
                            List<Object> newQuestions = new ArrayList<>();
                            newQuestions.addAll(questions);
                            newQuestions.add(new Object());
                            questionCache.put(categoryId, newQuestions);
                            MisatroViewModel.this.questions.postValue(newQuestions);
                            // A response with no data and no throwable posts a failure below.
                            state.postValue(IdleState.instance);
                        } else if (throwable == null) {
                            state.postValue(new FailureState(
                                    new IllegalStateException("Response carries no data")));
                        }
                        // Checked apart from the data branch, so an error ends with a FailureState
                        // that carries the throwable.
                        if (throwable != null) {
                            state.postValue(new FailureState(throwable));
                        }
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes the outstanding request so its callback cannot post after the view model is
        // cleared.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
