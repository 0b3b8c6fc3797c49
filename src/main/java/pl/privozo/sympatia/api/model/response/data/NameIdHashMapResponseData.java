package pl.privozo.sympatia.api.model.response.data;

import java.util.HashMap;

/**
 * Names by id, filled by KeyValueDictionaryTypeAdapter.
 */
public class NameIdHashMapResponseData extends HashMap<String, String> {
}
