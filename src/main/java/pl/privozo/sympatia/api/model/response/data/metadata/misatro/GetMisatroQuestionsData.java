/*
 * Gson response payload that carries a list of questions and a list of hashtags; both lists start
 * empty, so code reading the getters on a fresh instance gets an empty list rather than null.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.misatro;

import java.util.LinkedList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

public class GetMisatroQuestionsData extends AbstractResponseData {
	@SerializedName("questions") private List<Question> questions = new LinkedList<>();
	@SerializedName("hashtags") private List<HashTag> hashTags = new LinkedList<>();

	public List<HashTag> getHashTags() {
		return hashTags;
	}

	public List<Question> getQuestions() {
		return questions;
	}
}
