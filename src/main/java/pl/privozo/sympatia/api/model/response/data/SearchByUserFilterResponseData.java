/*
 * Adds nothing to BaseUsersListResponseData; it only gives this search response its own type.
 */
package pl.privozo.sympatia.api.model.response.data;

public class SearchByUserFilterResponseData extends BaseUsersListResponseData {

}
